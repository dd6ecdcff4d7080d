package o;

/**
 * Carries no size values; it only signals that a change happened.
 */
public interface OnSizeChangedListener {
    void onSizeChanged();
}
