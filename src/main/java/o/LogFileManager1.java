/*
 * Builds readable text for bundles, events and names. When the store's formatting switch is off,
 * each method returns the input or its own toString; when it is on, known event, parameter and
 * property names become "display(internal)" strings, and bundles are written entry by entry,
 * recursing into nested bundles, arrays and lists. The display strings are cached in static
 * AtomicReference arrays, so all instances share them and each string is built only once.
 */
package o;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class LogFileManager1 {
    /**
     * Cache for event names, indexed like the internal-name table and created on the first hit.
     */
    private static final AtomicReference<String[]> eventNames = new AtomicReference<>();
    private static final AtomicReference<String[]> paramNames = new AtomicReference<>();
    private static final AtomicReference<String[]> propertyNames = new AtomicReference<>();
    private final MetaDataStore store;

    public LogFileManager1(MetaDataStore store) {
        this.store = store;
    }

    /**
     * A null array prints as "[]"; Bundle elements go through bundleToString and the others
     * through String.valueOf, so null elements print as "null".
     */
    private final String arrayToString(Object[] objArr) {
        if (objArr == null) {
            return "[]";
        }
        StringBuilder stringBuilder = new StringBuilder("[");
        for (Object obj : objArr) {
            String text;
            if (obj instanceof Bundle) {
                text = bundleToString((Bundle) obj);
            } else {
                text = String.valueOf(obj);
            }
            if (text != null) {
                // Length 1 means only "[" is present, so the separator is added from the second
                // element on.
                if (stringBuilder.length() != 1) {
                    stringBuilder.append(", ");
                }
                stringBuilder.append(text);
            }
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * A null bundle gives null rather than text, unlike arrayToString, which prints "[]".
     */
    protected final String bundleToString(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        if (!this.store.isFormattingEnabled()) {
            return bundle.toString();
        }
        StringBuilder stringBuilder = new StringBuilder("Bundle[{");
        for (String str : bundle.keySet()) {
            // "Bundle[{" is 8 characters, so a comma is added before every entry except the first.
            if (stringBuilder.length() != 8) {
                stringBuilder.append(", ");
            }
            stringBuilder.append(formatParamName(str));
            stringBuilder.append("=");
            Object obj = bundle.get(str);
            if (obj instanceof Bundle) {
                // A nested bundle is wrapped in a one-element array and prints as
                // "[Bundle[{...}]]".
                obj = arrayToString(new Object[]{obj});
            } else if (obj instanceof Object[]) {
                obj = arrayToString((Object[]) obj);
            } else if (obj instanceof ArrayList) {
                obj = arrayToString(((ArrayList) obj).toArray());
            } else {
                obj = String.valueOf(obj);
            }
            stringBuilder.append(obj);
        }
        stringBuilder.append("}]");
        return stringBuilder.toString();
    }

    protected final String eventToString(EventRecord event) {
        if (event == null) {
            return null;
        }
        if (!this.store.isFormattingEnabled()) {
            return event.toString();
        }
        // The output has the form "origin=...,name=...,params=...", with params printed as null
        // when the event carries none.
        Object origin = event.origin;
        String name = formatEventName(event.name);
        String str = null;
        if (event.params != null) {
            EventParams params = event.params;
            if (this.store.isFormattingEnabled()) {
                str = bundleToString(params.toBundle());
            } else {
                str = params.toString();
            }
        }
        StringBuilder stringBuilder = new StringBuilder("origin=");
        stringBuilder.append(origin);
        stringBuilder.append(",name=");
        stringBuilder.append(name);
        stringBuilder.append(",params=");
        stringBuilder.append(str);
        return stringBuilder.toString();
    }

    protected final String formatEventName(String str) {
        if (str == null) {
            return null;
        }
        if (!this.store.isFormattingEnabled()) {
            return str;
        }
        return lookupName(str, AutoCrashlyticsReportEncoderCrashlyticsReportSessionEncoder.internalNames, AutoCrashlyticsReportEncoderCrashlyticsReportSessionEncoder.displayNames, eventNames);
    }

    protected final String formatParamName(String str) {
        if (str == null) {
            return null;
        }
        if (!this.store.isFormattingEnabled()) {
            return str;
        }
        return lookupName(str, AutoCrashlyticsReportEncoderCrashlyticsReportSessionEventApplicationExecutionBinaryImageEncoder.internalNames, AutoCrashlyticsReportEncoderCrashlyticsReportSessionEventApplicationExecutionBinaryImageEncoder.displayNames, paramNames);
    }

    protected final String formatPropertyName(String str) {
        if (str == null) {
            return null;
        }
        if (!this.store.isFormattingEnabled()) {
            return str;
        }
        // Experiment properties skip the table: "_exp_x" becomes "experiment_id(_exp_x)".
        if (str.startsWith("_exp_")) {
            return "experiment_id(" + str + ')';
        }
        return lookupName(str, AutoCrashlyticsReportEncoderCrashlyticsReportSessionEventApplicationExecutionThreadEncoder.internalNames, AutoCrashlyticsReportEncoderCrashlyticsReportSessionEventApplicationExecutionThreadEncoder.displayNames, propertyNames);
    }

    // Maps a known internal name to "display(internal)", caching the result per table.
    private static String lookupName(String name, String[] internalNames, String[] displayNames, AtomicReference<String[]> cache) {
        Checks.checkNotNull((Object) internalNames);
        Checks.checkNotNull((Object) displayNames);
        Checks.checkNotNull((Object) cache);
        boolean sameLength = false;
        if (internalNames.length == displayNames.length) {
            sameLength = true;
        }
        // Both tables must have the same length, since one index addresses both of them and the
        // cache.
        Checks.checkArgument(sameLength);
        int length = internalNames.length;
        for (int i = 0; i < length; i++) {
            if (Objects.equals(name, internalNames[i])) {
                // Locking on the cache makes creating the array and filling an entry one step, so
                // concurrent threads build each string once and see the same array.
                synchronized (cache) {
                    String[] names = cache.get();
                    if (names == null) {
                        names = new String[displayNames.length];
                        cache.set(names);
                    }
                    // Example: if the name matches internalNames[2] = "foo" and displayNames[2] is
                    // "Foo", the entry becomes "Foo(foo)", and later calls return it directly.
                    if (names[i] == null) {
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append(displayNames[i]);
                        stringBuilder.append('(');
                        stringBuilder.append(internalNames[i]);
                        stringBuilder.append(')');
                        names[i] = stringBuilder.toString();
                    }
                    name = names[i];
                }
                return name;
            }
        }
        // A name missing from the table comes back unchanged.
        return name;
    }
}
