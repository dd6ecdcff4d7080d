/*
 * Marker interface adding nothing to the withContentNulls interface it extends.
 */
package o;

public interface failOnRepeatedNames extends withContentNulls {
}
