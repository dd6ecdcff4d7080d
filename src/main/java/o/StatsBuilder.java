/*
 * Accumulates state for one key and turns it into an invokeAll.ICustomTabsCallback message. The
 * state is two bit sets, the largest time seen per index, and a list of times per index.
 * ICustomTabsCallback(populateExecutionData) merges one record into that state, and
 * extraCallback(int) builds a message from everything merged so far. A builder either starts empty
 * with isNew true, or is restored from stored sets and maps with isNew false and an optional stub.
 * Times are stored after dividing by 1000.
 */
package o;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.List;
import java.util.Map;

final class StatsBuilder {
    private final getCores cores;
    private String key;
    private boolean isNew;
    private BitSet bits;
    private BitSet mask;
    /**
     * Maps each index to the largest time seen, already divided by 1000. The restoring constructor
     * takes this map exactly as passed.
     */
    private Map<Integer, Long> lastTimes;
    /**
     * Maps each index to every recorded time, divided by 1000. Whether duplicates are kept depends
     * on the checks in ICustomTabsCallback.
     */
    private Map<Integer, List<Long>> timeLists;
    private invokeAll.ICustomTabsCallbackStub stub;

    /**
     * The stored time lists are sorted in place, so they stay sorted after a build. A null
     * lastTimes leaves that part out of the message, while a null timeLists sets an empty list.
     */
    final invokeAll.ICustomTabsCallback extraCallback(int i) {
        invokeAll.ICustomTabsCallbackStub currentStub;
        Long l;
        List list;
        invokeAll.ICustomTabsCallback.ICustomTabsCallback_2 builder = invokeAll.ICustomTabsCallback.onActivityLayout();
        builder.extraCallbackWithResult(i);
        builder.extraCallback(isNew);
        currentStub = stub;
        if (currentStub != null) {
            builder.onActivityResized(currentStub);
        }
        invokeAll.ICustomTabsCallbackStub.extraCallbackWithResult params = invokeAll.ICustomTabsCallbackStub.ICustomTabsCallback().extraCallbackWithResult(setDevelopmentPlatform.extraCallbackWithResult(bits)).extraCallback(setDevelopmentPlatform.extraCallbackWithResult(mask));
        ArrayList arrayList;
        if (lastTimes == null) {
            arrayList = null;
        } else {
            arrayList = new ArrayList(lastTimes.size());
            for (Integer num : lastTimes.keySet()) {
                int index = num.intValue();
                l = lastTimes.get(num);
                // Null times are skipped, so they never become entries.
                if (l != null) {
                    arrayList.add((invokeAll.onActivityLayout) (CrashlyticsNativeComponentDeferredProxyExternalSyntheticLambda1) invokeAll.onActivityLayout.ICustomTabsCallback().onActivityLayout(index).onActivityResized(l.longValue()).setEngagementSignalsCallback());
                }
            }
        }
        if (arrayList != null) {
            params.onActivityLayout(arrayList);
        }
        List timeEntries;
        if (timeLists == null) {
            timeEntries = Collections.emptyList();
        } else {
            ArrayList arrayList2 = new ArrayList(timeLists.size());
            for (Integer num2 : timeLists.keySet()) {
                invokeAll.ICustomTabsCallbackDefault.ICustomTabsCallback entry = invokeAll.ICustomTabsCallbackDefault.extraCallback().onActivityLayout(num2);
                list = timeLists.get(num2);
                // An index whose list is null still gets an entry, just without times.
                if (list != null) {
                    Collections.sort(list);
                    entry.extraCallbackWithResult(list);
                }
                arrayList2.add((invokeAll.ICustomTabsCallbackDefault) (CrashlyticsNativeComponentDeferredProxyExternalSyntheticLambda1) entry.setEngagementSignalsCallback());
            }
            timeEntries = arrayList2;
        }
        params.ICustomTabsCallback(timeEntries);
        builder.extraCallbackWithResult(params);
        return (invokeAll.ICustomTabsCallback) (CrashlyticsNativeComponentDeferredProxyExternalSyntheticLambda1) builder.setEngagementSignalsCallback();
    }

    StatsBuilder(getCores cores, String str) {
        this.cores = cores;
        key = str;
        isNew = true;
        bits = new BitSet();
        mask = new BitSet();
        lastTimes = new setExpandedFormat();
        timeLists = new setExpandedFormat();
    }

    /**
     * Each single time in map2 becomes a one-element list, so later records can append to it.
     * isNew is false because the state is being restored.
     */
    StatsBuilder(getCores cores, String str, invokeAll.ICustomTabsCallbackStub activityparamsstub, BitSet bitSet, BitSet bitSet2, Map<Integer, Long> map, Map<Integer, Long> map2) {
        this.cores = cores;
        key = str;
        bits = bitSet;
        mask = bitSet2;
        lastTimes = map;
        timeLists = new setExpandedFormat();
        if (map2 != null) {
            for (Integer num2 : map2.keySet()) {
                List<Long> arrayList = new ArrayList<>();
                arrayList.add(map2.get(num2));
                timeLists.put(num2, arrayList);
            }
        }
        isNew = false;
        stub = activityparamsstub;
    }

    final void ICustomTabsCallback(populateExecutionData populateexecutiondata) {
        int index = populateexecutiondata.onActivityResized();
        // A null flag leaves its bit as it was, so a record can update one set without touching
        // the other.
        if (populateexecutiondata.onActivityLayout_3 != null) {
            mask.set(index, populateexecutiondata.onActivityLayout_3.booleanValue());
        }
        if (populateexecutiondata.onActivityResized != null) {
            bits.set(index, populateexecutiondata.onActivityResized.booleanValue());
        }
        if (populateexecutiondata.extraCallback != null) {
            Long l = lastTimes.get(index);
            // The new value replaces the old one only if it is larger. For example, 5,500,000
            // becomes 5500, which replaces a stored 5400 but not a stored 6000.
            long longValue = populateexecutiondata.extraCallback / 1000;
            if (l == null || longValue > l.longValue()) {
                lastTimes.put(index, Long.valueOf(longValue));
            }
        }
        if (populateexecutiondata.onPostMessage != null) {
            List<Long> list = timeLists.get(index);
            if (list == null) {
                list = new ArrayList<>();
                timeLists.put(index, list);
            }
            // A record for which onActivityLayout() is true discards the earlier times for this
            // index before its own time is added.
            if (populateexecutiondata.onActivityLayout()) {
                list.clear();
            }
            // When both checks pass, the list may also be reset, and the new time is added only if
            // it is not already present. Both checks run again on the next line, so each is
            // evaluated twice per record.
            if (CrashlyticsController.onActivityLayout() && cores.onNavigationEvent().onActivityLayout(key, addDelayedShutdownHook.ICustomTabsServiceStubProxy) && populateexecutiondata.ICustomTabsCallback()) {
                list.clear();
            }
            if (!CrashlyticsController.onActivityLayout() || !cores.onNavigationEvent().onActivityLayout(key, addDelayedShutdownHook.ICustomTabsServiceStubProxy)) {
                // Otherwise the time is appended even if it repeats. Integer division turns 1,999
                // into 1, so records within the same thousand store equal values.
                list.add(Long.valueOf(populateexecutiondata.onPostMessage.longValue() / 1000));
                return;
            }
            long longValue2 = populateexecutiondata.onPostMessage.longValue() / 1000;
            if (!list.contains(Long.valueOf(longValue2))) {
                list.add(Long.valueOf(longValue2));
            }
        }
    }

    /**
     * Gives same-package code the live bit set, so changes made to it show up in the next build.
     */
    static BitSet ICustomTabsCallback(StatsBuilder builder) {
        return builder.bits;
    }
}
