/*
 * Exposes an enqueueTaskWithDelaySeconds, a FirebaseMessaging instance and a boolean flag.
 */
package o;

interface newIntentHandleExecutor {

    public enqueueTaskWithDelaySeconds ICustomTabsCallback();

    public FirebaseMessaging extraCallback();

    public boolean onActivityLayout();
}
