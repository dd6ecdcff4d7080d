package o;

import android.os.Bundle;

/**
 * Has a single abstract method, so it can be implemented with a lambda.
 */
interface AutoValue_CrashlyticsReport_Session_Application1 {
    void notifyCallback(String first, String second, Bundle bundle);
}
