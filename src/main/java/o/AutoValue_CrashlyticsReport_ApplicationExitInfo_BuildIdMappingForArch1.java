/*
 * While holding the setPss owner's monitor, calls setPss.extraCallbackWithResult(owner, false).
 * Then, only if the connection's ICustomTabsServiceStub() is false, it logs and hands the stored
 * LogFileManager to the connection.
 */
package o;

final class AutoValue_CrashlyticsReport_ApplicationExitInfo_BuildIdMappingForArch1 implements Runnable {
    private final setPss owner;
    private final LogFileManager manager;

    AutoValue_CrashlyticsReport_ApplicationExitInfo_BuildIdMappingForArch1(setPss pss,
                                                                          LogFileManager m) {
        this.manager = m;
        this.owner = pss;
    }

    @Override
    public final void run() {
        // Both steps run as one unit with respect to any other block synchronized on the same
        // setPss.
        synchronized (owner) {
            setPss.extraCallbackWithResult(owner, false);
            if (!owner.extraCallback.ICustomTabsServiceStub()) {
                owner.extraCallback.onWarmupCompleted()
                        .onActivityResized()
                        .extraCallback("Connected to remote service");
                owner.extraCallback.onActivityResized(manager);
            }
        }
    }
}
