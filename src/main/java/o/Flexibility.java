/*
 * Three-way marker: not flexible, or flexible at the upper or the lower bound.
 */
package o;

public enum Flexibility {
    INFLEXIBLE,
    FLEXIBLE_UPPER_BOUND,
    FLEXIBLE_LOWER_BOUND
}
