/*
 * Adds no members of its own; implementing it means implementing BaseLifecycleCallbacks.
 */
package o;

public interface MessagingLifecycleCallbacks extends BaseLifecycleCallbacks {
}
