/*
 * Runnable that, when run, signals cancellation to an owner's callback. It locks on the object the
 * owner's static accessor returns, then fetches the callback and calls its onCanceled method only
 * if one is present.
 */
package o;

final class CancelCallbackRunnable implements Runnable {
    final AutoValue_CrashlyticsReport_Session_Event_Application_Execution_Exception owner;

    CancelCallbackRunnable(AutoValue_CrashlyticsReport_Session_Event_Application_Execution_Exception autoValue_CrashlyticsReport_Session_Event_Application_Execution_Exception) {
        this.owner = autoValue_CrashlyticsReport_Session_Event_Application_Execution_Exception;
    }

    public final void run() {
        AutoValue_CrashlyticsReport_Session_Event_Application_Execution_Exception autoValue_CrashlyticsReport_Session_Event_Application_Execution_Exception;
        // The null check and the call both happen while the lock is held, so the callback cannot
        // be swapped between the check and the call.
        synchronized (AutoValue_CrashlyticsReport_Session_Event_Application_Execution_Exception.extraCallbackWithResult(this.owner)) {
            autoValue_CrashlyticsReport_Session_Event_Application_Execution_Exception = this.owner;
            // The callback is looked up twice; with no callback set, run does nothing.
            if (AutoValue_CrashlyticsReport_Session_Event_Application_Execution_Exception.extraCallback(autoValue_CrashlyticsReport_Session_Event_Application_Execution_Exception) != null) {
                AutoValue_CrashlyticsReport_Session_Event_Application_Execution_Exception.extraCallback(autoValue_CrashlyticsReport_Session_Event_Application_Execution_Exception).onCanceled();
            }
        }
    }
}
