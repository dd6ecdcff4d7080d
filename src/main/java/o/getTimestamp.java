/*
 * Runnable that hands a session, and an application value when not immediate, to a getImportance
 * through its LogFileManager. run() fetches the manager with getImportance.onActivityLayout and
 * stops with a discard message when there is none. Otherwise it passes the session to
 * setStartIconScaleType.extraCallback, calls importance.onActivityLayout, and then calls
 * writeTypedList.
 */
package o;

final class getTimestamp implements Runnable {
    private final boolean isImmediate;
    private final AutoValue_CrashlyticsReport_Session_Application application;
    private final AutoValue_CrashlyticsReport_Session1 session;
    private final getImportance importance;

    getTimestamp(getImportance importance, AutoValue_CrashlyticsReport_Session1 autoValue_CrashlyticsReport_Session1, boolean z, AutoValue_CrashlyticsReport_Session_Application autoValue_CrashlyticsReport_Session_Application) {
        this.session = autoValue_CrashlyticsReport_Session1;
        this.isImmediate = z;
        this.application = autoValue_CrashlyticsReport_Session_Application;
        this.importance = importance;
    }

    @Override
    public final void run() {
        LogFileManager manager = getImportance.onActivityLayout(this.importance);
        if (manager == null) {
            // Returning here skips the remaining steps, writeTypedList included.
            this.importance.onWarmupCompleted().ICustomTabsCallback().extraCallback("Discarding data. Failed to set user property");
            return;
        }
        setStartIconScaleType.extraCallback(this.session);
        // When isImmediate is true, null is passed in place of the application, so only the
        // session goes with the manager.
        this.importance.onActivityLayout(manager, this.isImmediate ? null : this.application, this.session);
        this.importance.writeTypedList();
    }
}
