/*
 * Collects outcomes and names per key until a pending count reaches zero. It then completes the
 * dispatcher with the name map, or fails it with all outcomes when any outcome failed.
 */
package o;

import java.util.Set;

public final class ErrorTextAppearance {
    private PendingResult dispatcher;
    private ResultMap names;
    private ResultMap results;
    private int pending;
    private boolean failed;

    public final void record(ServiceKey key, ConnectionOutcome result, String value) {
        this.results.put(key, result);
        this.names.put(key, value);
        // Duplicate keys still decrement: with pending at 2, two records of the same key finish
        // the batch while the map holds one entry.
        this.pending--;
        if (!result.isSuccess()) {
            this.failed = true;
        }
        // Only the exact step to zero dispatches; any later record drives pending negative and
        // dispatches nothing.
        if (this.pending == 0) {
            if (this.failed) {
                ResultMap resultMap = this.results;
                dispatcher.fail(new AvailabilityFailure(resultMap));
                return;
            }
            dispatcher.complete(this.names);
        }
    }

    public final Set keys() {
        return this.results.keySet();
    }
}
