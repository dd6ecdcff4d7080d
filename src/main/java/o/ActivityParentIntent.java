/*
 * Subclass of ParentIntentBase that adds no state or behavior of its own.
 */
package o;

class ActivityParentIntent extends ParentIntentBase {
    public ActivityParentIntent() {
    }
}
