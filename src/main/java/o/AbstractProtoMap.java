/*
 * Declares an abstract subclass of BaseMap that adds no members.
 */
package o;

abstract class AbstractProtoMap<K, V> extends BaseMap<K, V> {
}
