/*
 * Formats log messages and prints them under one Android log tag, and hands warnings and errors to
 * a scheduler. Nine LevelLogger instances are built with this logger, an android.util.Log priority
 * and two flags, and are exposed through getters. log() prints the buildMessage text to logcat
 * when z is false and the tag is loggable at that priority. When z2 is false and the priority is
 * at least 5, it also schedules a LogTask with the raw message and arguments. In reduced mode,
 * stringify replaces numbers with their digit range and throwables with their class name.
 */
package o;

import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

public final class TaggedLogger extends ServiceComponent {

    /**
     * Filled lazily by getTag under the instance lock and never recomputed after that.
     */
    private String cachedTag;

    /**
     * The second argument is an android.util.Log priority: 2 VERBOSE, 3 DEBUG, 4 INFO, 5 WARN, 6
     * ERROR.
     */
    private final LevelLogger infoLogger = new LevelLogger(this, 3, false, false);
    private final LevelLogger warnLogger = new LevelLogger(this, 4, false, false);
    private final LevelLogger errorLogger = new LevelLogger(this, 5, false, false);
    private final LevelLogger debugLogger = new LevelLogger(this, 2, false, false);
    private final LevelLogger assertDebugLogger = new LevelLogger(this, 6, false, true);
    private final LevelLogger assertLogger = new LevelLogger(this, 6, false, false);
    private final LevelLogger errorDebugLogger = new LevelLogger(this, 5, false, true);
    private final LevelLogger assertSimpleLogger = new LevelLogger(this, 6, true, false);
    private final LevelLogger errorSimpleLogger = new LevelLogger(this, 5, true, false);
    /**
     * Defaults are '\0' and -1; these fields are read and written only through the static
     * accessors below.
     */
    private char loggingChar = '\0';
    private long sessionId = -1L;

    TaggedLogger(ServiceContainer logBytes) {
        super(logBytes);
    }

    public final LevelLogger infoLogger() {
        return this.infoLogger;
    }

    public final LevelLogger warnLogger() {
        return this.warnLogger;
    }

    public final LevelLogger errorLogger() {
        return this.errorLogger;
    }

    public final LevelLogger debugLogger() {
        return this.debugLogger;
    }

    public final LevelLogger assertDebugLogger() {
        return this.assertDebugLogger;
    }

    public final LevelLogger assertLogger() {
        return this.assertLogger;
    }

    public final LevelLogger errorDebugLogger() {
        return this.errorDebugLogger;
    }

    public final LevelLogger assertSimpleLogger() {
        return this.assertSimpleLogger;
    }

    public final LevelLogger errorSimpleLogger() {
        return this.errorSimpleLogger;
    }

    /**
     * A null argument stays null, so stringify renders it as an empty part; anything else is
     * wrapped so stringify formats it through LogValue.format.
     */
    protected static Object wrapUserId(String str) {
        if (str == null) {
            return null;
        }
        return new LogValue(str);
    }

    // Joins the message and up to three arguments as "message: arg1, arg2, arg3", skipping empty parts.
    static String buildMessage(boolean z, String str, Object obj, Object obj2, Object obj3) {
        // A null message becomes empty, so it is skipped and no ": " follows it; for example,
        // buildMessage(false, null, 5, null, "x") gives "5, x".
        if (str == null) {
            str = "";
        }
        String stringify2 = stringify(z, obj);
        String stringify3 = stringify(z, obj2);
        String stringify4 = stringify(z, obj3);
        StringBuilder sb = new StringBuilder();
        // Holds the separator for the next non-empty part: empty at first, ": " after the message,
        // ", " after an argument.
        String str2 = "";
        if (!TextUtils.isEmpty(str)) {
            sb.append(str);
            str2 = ": ";
        }
        if (!TextUtils.isEmpty(stringify2)) {
            sb.append(str2);
            sb.append(stringify2);
            str2 = ", ";
        }
        if (!TextUtils.isEmpty(stringify3)) {
            sb.append(str2);
            sb.append(stringify3);
            str2 = ", ";
        }
        if (!TextUtils.isEmpty(stringify4)) {
            sb.append(str2);
            sb.append(stringify4);
        }
        return sb.toString();
    }

    // With z set, values are reduced: numbers to their magnitude range, throwables to their class name.
    private static String stringify(boolean z, Object obj) {
        String str;
        String str2 = "";
        if (obj == null) {
            return str2;
        }
        // Integer is widened to Long so both types share the range logic below.
        if (obj instanceof Integer) {
            obj = Long.valueOf((long) ((Integer) obj).intValue());
        }
        if (obj instanceof Long) {
            if (!z) {
                return String.valueOf(obj);
            }
            // Values from -99 to 99 print exactly even in reduced mode. Math.abs(Long.MIN_VALUE)
            // stays negative, so that value also passes this test and prints exactly.
            if (Math.abs(((Long) obj).longValue()) < 100) {
                return String.valueOf(obj);
            }
            if (String.valueOf(obj).charAt(0) == '-') {
                str2 = "-";
            }
            // Example: -12345 has 5 digits, so it becomes "-10000...-99999". The lower bound is
            // 10^(digits-1) and the upper bound is 10^digits - 1.
            String valueOf = String.valueOf(Math.abs(((Long) obj).longValue()));
            StringBuilder sb = new StringBuilder();
            sb.append(str2);
            sb.append(Math.round(Math.pow(10.0d, (double) (valueOf.length() - 1))));
            sb.append("...");
            sb.append(str2);
            sb.append(Math.round(Math.pow(10.0d, (double) valueOf.length()) - 1.0d));
            return sb.toString();
        } else if (obj instanceof Boolean) {
            return String.valueOf(obj);
        } else {
            if (obj instanceof Throwable) {
                Throwable th = (Throwable) obj;
                // Reduced mode drops the throwable's message and keeps only its class name.
                if (z) {
                    str = th.getClass().getName();
                } else {
                    str = th.toString();
                }
                StringBuilder sb2 = new StringBuilder(str);
                // Frames are matched against the package of ServiceContainer; if no frame matches,
                // only the name is returned.
                String packageName = getPackageName(ServiceContainer.class.getCanonicalName());
                StackTraceElement[] stackTrace = th.getStackTrace();
                int length = stackTrace.length;
                int i = 0;
                // Append the first non-native stack frame from this package
                while (true) {
                    if (i >= length) {
                        break;
                    }
                    StackTraceElement stackTraceElement = stackTrace[i];
                    if (!stackTraceElement.isNativeMethod()) {
                        String className = stackTraceElement.getClassName();
                        if (className != null && getPackageName(className).equals(packageName)) {
                            sb2.append(": ");
                            sb2.append(stackTraceElement);
                            break;
                        }
                    }
                    i++;
                }
                return sb2.toString();
            } else if (obj instanceof LogValue) {
                return LogValue.format((LogValue) obj);
            } else {
                // In reduced mode any other type is hidden as "-".
                if (z) {
                    return "-";
                }
                return String.valueOf(obj);
            }
        }
    }

    // Returns the class name without its last dot-separated part.
    private static String getPackageName(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        // 46 is '.'; for example, "a.b.C" gives "a.b".
        int lastIndexOf = str.lastIndexOf(46);
        if (lastIndexOf == -1) {
            // A name without a dot is returned whole, unless runtime checks are enabled and the
            // shortClassNames flag is true, in which case it becomes empty.
            if (!RuntimeChecks.isEnabled() || !Flags.shortClassNames.get(null).booleanValue()) {
                return str;
            }
            return "";
        }
        return str.substring(0, lastIndexOf);
    }

    /**
     * Fetches the pair once and returns "second:first". It returns null when the service has no
     * pairSource, or the pair is null or the EMPTY_PAIR sentinel; first must be a String or the
     * cast fails.
     */
    public final String getCallerTag() {
        Pair pair;
        if (getService().pairSource == null || (pair = getService().pairSource.getPair()) == Sentinels.EMPTY_PAIR || pair == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(pair.second);
        sb.append(":");
        sb.append((String) pair.first);
        return sb.toString();
    }

    protected final void log(int i, boolean z, boolean z2, String str, Object obj, Object obj2, Object obj3) {
        // Text sent to logcat is always built unreduced (false), whatever the arguments hold.
        if (!z && isLoggable(i)) {
            printLog(i, buildMessage(false, str, obj, obj2, obj3));
        }
        if (!z2 && i >= 5) {
            // A null message is rejected here even though buildMessage accepts one.
            Checks.checkNotNull(str);
            Scheduler scheduler = ServiceRegistry.getScheduler();
            // If the scheduler is missing or not initialized, the entry is dropped and only a
            // priority-6 notice goes to logcat.
            if (scheduler == null) {
                printLog(6, "Scheduler not set. Not logging error/warn");
            } else if (!scheduler.isInitialized()) {
                printLog(6, "Scheduler not initialized. Not logging error/warn");
            } else {
                if (i < 0) {
                    i = 0;
                }
                // Priorities above 8 are capped at 8 before the LogTask is created.
                if (i >= 9) {
                    i = 8;
                }
                // The task receives the raw arguments, not the formatted string.
                scheduler.schedule(new LogTask(this, i, str, obj, obj2, obj3));
            }
        }
    }

    private final String getTag() {
        // Resolved once: the registry tag if it is non-null at the first call, otherwise "FA";
        // later changes to the registry tag are not picked up.
        synchronized (this) {
            if (this.cachedTag == null) {
                if (ServiceRegistry.getLogTag() != null) {
                    this.cachedTag = ServiceRegistry.getLogTag();
                } else {
                    this.cachedTag = "FA";
                }
            }
            Checks.checkNotNull(this.cachedTag);
            return this.cachedTag;
        }
    }

    protected final void printLog(int i, String str) {
        Log.println(i, getTag(), str);
    }

    protected final boolean isLoggable(int i) {
        // Checks Android's per-tag level for the cached tag.
        return Log.isLoggable(getTag(), i);
    }

    // Accessors for the logger's state
    static long getSessionId(TaggedLogger logger) {
        // These accessors take no lock, unlike getTag.
        return logger.sessionId;
    }

    static void setSessionId(TaggedLogger logger, long sessionId) {
        logger.sessionId = sessionId;
    }

    static void setLoggingChar(TaggedLogger logger, char loggingChar) {
        logger.loggingChar = loggingChar;
    }

    static char getLoggingChar(TaggedLogger logger) {
        return logger.loggingChar;
    }

    @Override
    protected final boolean needsInitialization() {
        return false;
    }
}
