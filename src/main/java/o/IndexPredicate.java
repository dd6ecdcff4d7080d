/*
 * Callback that decides whether one integer index passes a test.
 */
package o;

public interface IndexPredicate {
    boolean test(int i);
}
