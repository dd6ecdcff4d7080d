/*
 * Marker interface with no members, typed by a self-comparable element type.
 */
package o;

public interface Sortable<T extends Comparable<? super T>> {
}
