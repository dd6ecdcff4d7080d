/*
 * Contract for sending one named event with its origin and parameters.
 */
package o;

import android.os.Bundle;

/**
 * Has a single abstract method, so it can be implemented with a lambda.
 */
interface AnalyticsEventLogger {
    void logEvent(String origin, String name, Bundle params);
}
