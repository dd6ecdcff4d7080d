/*
 * Exposes one shared getAccentedText built from the experimental coroutines Continuation name.
 */
package o;

public final class CoroutineNames {
    private static final getAccentedText continuation = new getAccentedText("kotlin.coroutines.experimental.Continuation");

    public static final getAccentedText getContinuation() {
        return continuation;
    }
}
