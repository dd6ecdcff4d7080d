/*
 * Base listener whose createLayout hook returns null unless a subclass overrides it.
 */
package o;

public abstract class ImageListener {
    public Layout createLayout(LayoutHost view, Layout layout) {
        return null;
    }
}
