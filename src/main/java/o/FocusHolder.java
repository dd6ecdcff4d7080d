/*
 * Marker type that adds no members to BaseFocusHolder.
 */
package o;

public interface FocusHolder extends BaseFocusHolder {

}
