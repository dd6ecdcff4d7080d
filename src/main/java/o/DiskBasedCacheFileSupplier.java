/*
 * Declares a subclass of BaseFileSupplier that adds no members of its own.
 */
package o;

final class DiskBasedCacheFileSupplier extends BaseFileSupplier {}
