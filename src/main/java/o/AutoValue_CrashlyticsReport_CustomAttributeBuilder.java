/*
 * Runnable queued by runOnUploadThread. In order, it calls identifier.onTransact(), passes the
 * caller's work to identifier.extraCallback, and then calls identifier.ICustomTabsService().
 */
package o;

final class AutoValue_CrashlyticsReport_CustomAttributeBuilder implements Runnable {
    private final getIdentifier identifier;
    /**
     * Runs only through identifier.extraCallback, never directly from this class.
     */
    private final Runnable runnable;

    AutoValue_CrashlyticsReport_CustomAttributeBuilder(AutoValue_CrashlyticsReport_CustomAttribute attribute,
                                                       getIdentifier identifierArg,
                                                       Runnable runnableArg) {
        this.identifier = identifierArg;
        this.runnable = runnableArg;
    }

    @Override
    public final void run() {
        identifier.onTransact();
        identifier.extraCallback(runnable);
        identifier.ICustomTabsService();
    }
}
