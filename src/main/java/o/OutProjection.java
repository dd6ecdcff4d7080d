/*
 * Holds a value taken from the constructor argument's onPostMessage() and returns it from
 * extraCallbackWithResult(). onActivityLayout() always answers OUT_VARIANCE, and the other
 * overrides return true or this object.
 */
package o;

public final class OutProjection extends showAssist {
    private final getApplication delegate;

    @Override
    public final shouldDockBigOverlays onActivityLayout() {
        return shouldDockBigOverlays.OUT_VARIANCE;
    }

    @Override
    public final getApplication extraCallbackWithResult() {
        return this.delegate;
    }

    public OutProjection(AutoSessionEventEncoderProcessDetailsEncoder autoSessionEventEncoderProcessDetailsEncoder) {
        super();
        createExceptionWithGenericMessage.ICustomTabsCallback(autoSessionEventEncoderProcessDetailsEncoder, "");
        // The result is cast to getApplication below, so a value of any other runtime class throws
        // ClassCastException during construction.
        onRestoreInstanceState type = autoSessionEventEncoderProcessDetailsEncoder.onPostMessage();
        createExceptionWithGenericMessage.extraCallbackWithResult(type, "");
        this.delegate = (getApplication) type;
    }

    @Override
    public final onPerformDirectAction extraCallback(setActionBar setActionBar) {
        createExceptionWithGenericMessage.ICustomTabsCallback(setActionBar, "");
        // Returns this same instance, so the cast succeeds only if this object is also an
        // onPerformDirectAction at runtime.
        return (onPerformDirectAction) this;
    }

    @Override
    public final boolean onActivityResized() {
        return true;
    }
}
