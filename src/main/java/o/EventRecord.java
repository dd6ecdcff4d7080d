/*
 * Holds an event's name, origin, parameter bundle and timestamp, and converts between this record
 * and waitForAutomaticDataCollectionEnabled. fromEvent copies an event's fields in, and toEvent
 * builds a new event from them.
 */
package o;

import android.os.Bundle;

public final class EventRecord {
    public String name;
    public String origin;
    public Bundle params;
    private long timestamp;

    public EventRecord(String name, String origin, Bundle params, long timestamp) {
        this.name = name;
        this.origin = origin;
        // A null bundle becomes an empty one, so params is never null after construction and
        // toString and toEvent need no null check.
        this.params = params == null ? new Bundle() : params;
        this.timestamp = timestamp;
    }

    public static EventRecord fromEvent(waitForAutomaticDataCollectionEnabled event) {
        return new EventRecord(event.ICustomTabsCallback, event.extraCallbackWithResult, event.onActivityLayout.OU_(), event.onActivityResized);
    }

    @Override
    public final String toString() {
        return "origin=" + this.origin + ",name=" + this.name + ",params=" + this.params;
    }

    public final waitForAutomaticDataCollectionEnabled toEvent() {
        // The bundle is copied into a new Bundle before wrapping, so later changes to this
        // record's params map don't reach the returned event.
        return new waitForAutomaticDataCollectionEnabled(this.name, new grantDataCollectionPermission(new Bundle(this.params)), this.origin, this.timestamp);
    }
}
