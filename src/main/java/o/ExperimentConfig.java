/*
 * Holds identifiers, a timestamp, a session start time and data-collection flags for an
 * application, copied from an optional configuration object when it is built.
 */
package o;

import android.content.Context;
import android.os.Bundle;

public final class ExperimentConfig {
    final Context appContext;

    String instanceId;

    String appInstanceId;

    String sessionId;

    Long eventTimestamp;

    long sessionStartTime;

    String userId;

    public ExperimentConfig(Context appContext, RemoteConfig sessionIntent, Long timestamp) {
        setStartIconScaleType.extraCallback(appContext);
        // Keeps the application context rather than the caller's context, so this object holds the
        // long-lived context.
        this.appContext = appContext.getApplicationContext();
        setStartIconScaleType.extraCallback(this.appContext);
        this.eventTimestamp = timestamp;

        // With no configuration, collectionEnabled stays true, the strings and config stay null
        // and sessionStartTime stays 0.
        if (sessionIntent != null) {
            config = sessionIntent;
            instanceId = sessionIntent.appId;
            appInstanceId = sessionIntent.appVersion;
            sessionId = sessionIntent.sessionId;
            collectionEnabled = sessionIntent.collectionEnabled;
            sessionStartTime = sessionIntent.sessionStartTime;
            userId = sessionIntent.userId;

            if (sessionIntent.defaultParams != null) {
                Bundle defaultParams = sessionIntent.defaultParams;
                // A bundle without this key gives true; without a bundle the field stays null.
                dataCollectionDefaultEnabled = defaultParams.getBoolean("dataCollectionDefaultEnabled", true);
            }
        }
    }

    Boolean dataCollectionDefaultEnabled;

    RemoteConfig config;

    boolean collectionEnabled = true;
}
