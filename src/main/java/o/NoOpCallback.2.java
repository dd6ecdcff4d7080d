package o;

public final class NoOpCallback implements LifecycleCallback {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    private NoOpCallback() {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }
}
