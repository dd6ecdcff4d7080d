/*
 * Passes the connection held by the setPss owner to getImportance.access$1300, together with a
 * ComponentName for the service class named in the string, built from that connection's own
 * context.
 */
package o;

import android.content.ComponentName;
import android.content.Context;

final class AutoValue_CrashlyticsReport_ApplicationExitInfo_BuildIdMappingForArch implements Runnable {
    private final setPss owner;

    AutoValue_CrashlyticsReport_ApplicationExitInfo_BuildIdMappingForArch(setPss pss) {
        this.owner = pss;
    }

    @Override
    public final void run() {
        getImportance connection = this.owner.extraCallback;
        Context ctx = this.owner.extraCallback.onActivityLayout();
        getImportance.access$1300(connection,
                new ComponentName(ctx, "com.google.android.gms.measurement.AppMeasurementService"));
    }
}
