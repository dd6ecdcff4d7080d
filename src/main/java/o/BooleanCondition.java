/*
 * Declares a single check that reports whether some condition currently holds.
 */
package o;

public interface BooleanCondition {
    boolean isMet();
}
