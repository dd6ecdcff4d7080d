/*
 * Thin wrapper over android.os.Trace whose section methods forward directly. Below API level 29,
 * class loading also looks up the app trace tag and the async and counter trace methods by
 * reflection and caches them in static fields.
 */
package o;

import android.os.Build;

import java.lang.reflect.Method;

@Deprecated
public final class TraceCompat {
    private static long traceTagApp;
    private static Method asyncTraceBeginMethod;
    private static Method asyncTraceEndMethod;
    private static Method isTagEnabledMethod;
    private static Method traceCounterMethod;

    static {
        // On API 29 and above no lookup runs, leaving the tag zero and the cached methods null.
        if (Build.VERSION.SDK_INT < 29) {
            try {
                traceTagApp = android.os.Trace.class.getField("TRACE_TAG_APP").getLong(null);
                isTagEnabledMethod = android.os.Trace.class.getMethod("isTagEnabled", new Class[]{Long.TYPE});
                asyncTraceBeginMethod = android.os.Trace.class.getMethod("asyncTraceBegin", new Class[]{Long.TYPE, String.class, Integer.TYPE});
                asyncTraceEndMethod = android.os.Trace.class.getMethod("asyncTraceEnd", new Class[]{Long.TYPE, String.class, Integer.TYPE});
                traceCounterMethod = android.os.Trace.class.getMethod("traceCounter", new Class[]{Long.TYPE, String.class, Integer.TYPE});
            } catch (Exception e) {
                // hidden trace members are unavailable; leave them unset
            }
        }
    }

    public static void beginSection(String str) {
        // Each section must be closed by endSection on the same thread.
        android.os.Trace.beginSection(str);
    }

    public static void endSection() {
        android.os.Trace.endSection();
    }
}
