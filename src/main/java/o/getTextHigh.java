/*
 * Extends updateFragmentManager with a single getValue() accessor returning an Object.
 */
package o;

public interface getTextHigh extends updateFragmentManager {
    Object getValue();
}
