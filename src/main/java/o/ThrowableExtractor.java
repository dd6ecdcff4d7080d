/*
 * Returns the Throwable that the given HeartBeatConsumer yields from onActivityResized.
 */
package o;

public final class ThrowableExtractor {
    public static Throwable getThrowable(HeartBeatConsumer consumer) {
        return consumer.onActivityResized();
    }
}
