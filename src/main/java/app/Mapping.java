/*
 * Generic marker interface with key and value type parameters and no members.
 */
package app;

public interface Mapping<K, V> {
}
