/*
 * Declares one operation over updateFragmentManager that returns a loadFeedbackForm.
 */
package o;

public interface setDebugEnabled extends updateFragmentManager {
    loadFeedbackForm onActivityResized();
}
