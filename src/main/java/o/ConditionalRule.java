/*
 * Rule that pairs a key/value condition with a result object and a sampling rate. Evaluation looks
 * up the condition key in the attribute map of a qualifying context, compares the stored value
 * with the expected one, and hands the match flag plus the resolved sampling rate back to the
 * context. The other overrides expose the parts of the rule, its fixed type and a one-entry
 * description map.
 */
package o;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentMap;

public final class ConditionalRule implements getSessionsMemoryCaptureFrequencyBackgroundMs {
    private final int id;
    private final isSessionsMaxDurationMinutesValid condition;
    private final getTraceEventCountBackground onMatch;
    private final getTraceSamplingRate samplingRate;

    public ConditionalRule(isSessionsMaxDurationMinutesValid condition, getTraceEventCountBackground onMatch, getTraceSamplingRate samplingRate, int id) {
        createExceptionWithGenericMessage.ICustomTabsCallback(condition, "");
        createExceptionWithGenericMessage.ICustomTabsCallback(onMatch, "");
        createExceptionWithGenericMessage.ICustomTabsCallback(samplingRate, "");
        this.condition = condition;
        this.onMatch = onMatch;
        this.samplingRate = samplingRate;
        this.id = id;
    }

    @Override
    public final getTraceEventCountBackground extraCallback() {
        return onMatch;
    }

    @Override
    public final getTraceSamplingRate ICustomTabsCallback() {
        return samplingRate;
    }

    @Override
    public final Object ICustomTabsCallback(getDefault context, notifyRCInstances flagResolver) {
        boolean matches = false;
        // Contexts of any other type are still evaluated, with matches left false.
        if (context instanceof isPerformanceMonitoringEnabled) {
            ConcurrentMap<String, Object> attributes = ((isPerformanceMonitoringEnabled) context).extraCallbackWithResult.onActivityResized();
            // A match needs both the key to be present and the stored value to pass the comparison
            // with condition.extraCallback.
            matches = attributes.containsKey(condition.ICustomTabsCallback)
                    && createExceptionWithGenericMessage.onActivityResized(attributes.get(condition.ICustomTabsCallback), (Object) condition.extraCallback);
        }
        // NONE is replaced by AND before the context sees it; every other rate passes through
        // unchanged.
        getTraceSamplingRate resolved = samplingRate == getTraceSamplingRate.NONE ? getTraceSamplingRate.AND : samplingRate;
        return context.extraCallback(matches, resolved);
    }

    @Override
    public final getSessionsSamplingRate onActivityResized() {
        // Every instance reports the CUSTOM_VARIABLE type.
        return getSessionsSamplingRate.CUSTOM_VARIABLE;
    }

    @Override
    public final Map<String, String> extraCallbackWithResult() {
        // The pair holds the literal "key" and the condition key; its two fields become the key
        // and value of an immutable single-entry map.
        GlobalLibraryVersionRegistrar pair = new GlobalLibraryVersionRegistrar<>("key", condition.ICustomTabsCallback);
        createExceptionWithGenericMessage.ICustomTabsCallback(pair, "");
        Map map = Collections.singletonMap(pair.extraCallbackWithResult, pair.extraCallback);
        createExceptionWithGenericMessage.extraCallbackWithResult(map, "");
        return map;
    }

    @Override
    public final Object onActivityLayout() {
        return condition;
    }
}
