package o;

public final class setOpenCloseCallback extends decrementCounter<Double> {
    public setOpenCloseCallback(double d) {
        super(Double.valueOf(d));
    }

    @Override // o.decrementCounter
    public final getApplication extraCallbackWithResult(accessgetFirebaseSessionDataFlowp owner) {
        createExceptionWithGenericMessage.ICustomTabsCallback(owner, "");
        AutoSessionEventEncoderProcessDetailsEncoder encoder = owner.onActivityResized();
        getSessionSamplingRate rate = getSessionSamplingRate.DOUBLE;
        if (rate == null) {
            AutoSessionEventEncoderProcessDetailsEncoder.ICustomTabsCallback(53);
        }
        if (rate == null) {
            AutoSessionEventEncoderProcessDetailsEncoder.ICustomTabsCallback(16);
        }
        String name = rate.ICustomTabsCallbackStub.onActivityLayout;
        if (name == null) {
            UbColors.onActivityLayout(1);
        }
        // The DOUBLE rate's name selects the encoder entry, and B_() yields the state that is
        // returned.
        onRestoreInstanceState state = encoder.ICustomTabsCallback(name).B_();
        if (state == null) {
            AutoSessionEventEncoderProcessDetailsEncoder.ICustomTabsCallback(54);
        }
        if (state == null) {
            AutoSessionEventEncoderProcessDetailsEncoder.ICustomTabsCallback(61);
        }
        createExceptionWithGenericMessage.extraCallbackWithResult(state, "");
        // The cast throws ClassCastException if the state is not a getApplication.
        return (getApplication) state;
    }

    @Override // java.lang.Object
    public final String toString() {
        return ((Number) onActivityLayout()).doubleValue() + ".toDouble()";
    }
}
