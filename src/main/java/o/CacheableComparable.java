/*
 * Empty marker interface whose parameter must be comparable with a supertype of itself.
 */
package o;

public interface CacheableComparable<T extends Comparable<? super T>> {
}
