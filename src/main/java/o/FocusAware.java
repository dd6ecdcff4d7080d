/*
 * Empty interface with no members; implementing it only marks a type.
 */
package o;

public interface FocusAware {
}
