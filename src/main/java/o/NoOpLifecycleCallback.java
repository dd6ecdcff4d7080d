/*
 * Shared do-nothing LifecycleCallback; the private constructor makes INSTANCE the only instance.
 */
package o;

public final class NoOpLifecycleCallback implements LifecycleCallback {
    public static final NoOpLifecycleCallback INSTANCE = new NoOpLifecycleCallback();

    private NoOpLifecycleCallback() {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }
}
