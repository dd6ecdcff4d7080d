/*
 * Interface extending setOnSeekBarChangeListener that exposes a TargetingOptionsModel and a
 * boolean query.
 */
package o;

public interface MaxTargeting extends setOnSeekBarChangeListener {
    TargetingOptionsModel onActivityLayout();

    boolean onActivityResized();
}
