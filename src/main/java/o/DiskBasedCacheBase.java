/*
 * Abstract subclass of IntWriter that adds no members of its own.
 */
package o;

abstract class DiskBasedCacheBase extends IntWriter {
}
