/*
 * Runnable that carries an app id, event name and parameter bundle, and records them later on the
 * thread that runs it, through the owner's collaborators.
 */
package o;

import android.os.Bundle;

final class DeferredEventTask implements Runnable {
    private final String appId;
    private final String eventName;
    private final Bundle params;
    private final setEvents owner;

    DeferredEventTask(setEvents owner, String appId, String eventName, Bundle params) {
        this.appId = appId;
        this.eventName = eventName;
        this.params = params;
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The event is created with origin "auto", then wrapped and handed back along with the
        // same app id.
        waitForAutomaticDataCollectionEnabled event = this.owner.ICustomTabsCallback.ICustomTabsCallback_Parcel().createEvent(this.appId, this.eventName, this.params, "auto", this.owner.ICustomTabsCallback.onMinimized().ICustomTabsCallback(), false, true);
        this.owner.ICustomTabsCallback.ICustomTabsCallback(setStartIconScaleType.extraCallback(event), this.appId);
    }
}
