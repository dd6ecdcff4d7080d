/*
 * Deprecated interface extending getTitleLayout that adds one accessor returning a
 * setButtonsLayout.
 */
package o;

@Deprecated
public interface setCornerRadii extends getTitleLayout {
    setButtonsLayout extraCallbackWithResult();
}
