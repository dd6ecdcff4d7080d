/*
 * Reads the kotlinx.coroutines debug system property once during class initialization and exposes
 * the resulting flags, plus a shared sequence counter that starts at 0.
 */
package o;

import java.util.concurrent.atomic.AtomicLong;

public final class DebugFlags {
    
    private static final boolean debugEnabled;
    private static final boolean stacktraceRecoveryEnabled;
    private static final AtomicLong sequenceNumber;

    static {
        String property = SystemProps.get("kotlinx.coroutines.debug");
        boolean z;
        if (property == null) {
            z = false;
        } else {
            // "auto" and "off" disable debug, while "on" or a property that is present but set to
            // no value enables it. Any other value throws IllegalStateException inside the static
            // initializer, so the class fails to initialize.
            switch (property) {
                case "auto":
                case "off":
                    z = false;
                    break;
                case "on":
                case "":
                    z = true;
                    break;
                default:
                    StringBuilder sb = new StringBuilder();
                    sb.append("System property 'kotlinx.coroutines.debug' has unrecognized value '");
                    sb.append(property);
                    sb.append('\'');
                    throw new IllegalStateException(sb.toString().toString());
            }
        }
        debugEnabled = z;
        if (debugEnabled) {
            String property2 = SystemProps.get("kotlinx.coroutines.stacktrace.recovery");
            // Recovery is only considered when debug is on. An absent property defaults to true;
            // otherwise Boolean.parseBoolean makes any value other than a case-insensitive "true"
            // false.
            stacktraceRecoveryEnabled = property2 == null || Boolean.parseBoolean(property2);
        } else {
            stacktraceRecoveryEnabled = false;
        }
        sequenceNumber = new AtomicLong(0);
    }

    public static final boolean isAssertionsEnabled() {
        // Returns false whatever the properties say.
        return false;
    }

    public static final boolean isDebugEnabled() {
        return debugEnabled;
    }

    public static final boolean isStacktraceRecoveryEnabled() {
        return stacktraceRecoveryEnabled;
    }

    public static final AtomicLong getSequenceNumber() {
        return sequenceNumber;
    }
}
