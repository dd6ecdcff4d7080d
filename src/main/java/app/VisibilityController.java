/*
 * Receives show and hide calls and manages ChangeListener registration.
 */
package app;

public interface VisibilityController {
    public void onShow();

    public void addListener(ChangeListener listener);

    public void removeListener(ChangeListener listener);

    public void onHide();
}
