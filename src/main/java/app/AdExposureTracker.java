/*
 * Reports how long ads stay on screen. logExposures sends one "_xu" event per ad unit in
 * startTimes, timed from that unit's start, and one "_xa" total event timed from lastLogTime, then
 * restarts every timer at the same instant. Both events go under "am" with the duration in "_xt"
 * and the current screen attached. A duration under 1000 ms, or no current screen, is only logged
 * verbosely and is not sent.
 */
package app;

import android.os.Bundle;

import java.util.Map;

public final class AdExposureTracker extends ServiceComponent {
    private long lastLogTime;
    private final Map<String, Integer> exposureCounts = new ArrayBackedMap<>();
    /**
     * Maps each tracked ad unit id to the time its current exposure interval began, in the same
     * units as the now passed to logExposures.
     */
    private final Map<String, Long> startTimes = new ArrayBackedMap<>();

    public AdExposureTracker(ServiceRoot root) {
        super(root);
    }

    private final void logExposure(long durationMs, ScreenInfo screen) {
        if (screen == null) {
            logger().verbose().log("Not logging ad exposure. No active activity");
        } else if (durationMs < 1000) {
            // Example: a unit started at 5000 and logged at now 5600 gives 600 ms, which is
            // dropped here; at now 7500 it gives 2500 ms, which is sent.
            logger().verbose().logWithValue("Not logging ad exposure. Less than 1000 ms. exposure", durationMs);
        } else {
            Bundle bundle = new Bundle();
            bundle.putLong("_xt", durationMs);
            ScreenReporting.putScreen(screen, bundle, true);
            events().logEvent("am", "_xa", bundle);
        }
    }

    private final void logAdUnitExposure(String adUnitId, long durationMs, ScreenInfo screen) {
        if (screen == null) {
            logger().verbose().log("Not logging ad unit exposure. No active activity");
        } else if (durationMs < 1000) {
            logger().verbose().logWithValue("Not logging ad unit exposure. Less than 1000 ms. exposure", durationMs);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("_ai", adUnitId);
            bundle.putLong("_xt", durationMs);
            ScreenReporting.putScreen(screen, bundle, true);
            events().logEvent("am", "_xu", bundle);
        }
    }

    // Logs the exposure time of every tracked ad unit and the total, then restarts the timers.
    public final void logExposures(long now) {
        // The screen is looked up once, so every event in one call is tagged with the same screen.
        ScreenInfo screen = screens().currentScreen(false);
        for (String adUnitId : this.startTimes.keySet()) {
            logAdUnitExposure(adUnitId, now - this.startTimes.get(adUnitId).longValue(), screen);
        }
        // The total is sent only while at least one ad unit is tracked, because lastLogTime only
        // advances in that case.
        if (!this.startTimes.isEmpty()) {
            logExposure(now - this.lastLogTime, screen);
        }
        // Restarting here makes the next call report only the time since this one, so intervals
        // are never counted twice.
        resetStartTimes(now);
    }

    /**
     * Sets every tracked unit's start to now without adding or removing ids; with no units,
     * lastLogTime is left unchanged.
     */
    final void resetStartTimes(long now) {
        for (String adUnitId : this.startTimes.keySet()) {
            this.startTimes.put(adUnitId, Long.valueOf(now));
        }
        if (!this.startTimes.isEmpty()) {
            this.lastLogTime = now;
        }
    }
}
