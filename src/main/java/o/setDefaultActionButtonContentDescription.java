/*
 * Declares a float-to-float mapping, a boolean query and a float query.
 */
package o;

public interface setDefaultActionButtonContentDescription {
    float extraCallback(float f);

    boolean extraCallback();

    float onActivityResized();
}
