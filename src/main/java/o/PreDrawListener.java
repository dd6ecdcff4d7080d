/*
 * Callback that takes two int values and returns a boolean.
 */
package o;

public interface PreDrawListener {
    boolean onPreDraw(int first, int second);
}
