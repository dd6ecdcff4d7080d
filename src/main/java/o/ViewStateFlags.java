/*
 * Read-only boolean queries about a view's state, from activation and attachment through focus,
 * press and selection to visibility.
 */
package o;

public interface ViewStateFlags {
    boolean isActivated();

    boolean isAttached();

    boolean isChecked();

    boolean isClickable();

    boolean isFocusable();

    boolean isFocused();

    boolean isHovered();

    boolean isLongClickable();

    boolean isPressed();

    boolean isScrollContainer();

    boolean isSelected();

    boolean isVisible();
}
