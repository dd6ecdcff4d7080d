/*
 * Holds a float constant; toString prints the value followed by .toFloat(), so 1.5f prints as
 * 1.5.toFloat(). extraCallbackWithResult takes the FLOAT type's name, looks it up in the
 * provider's encoder and returns the resulting state.
 */
package o;

public final class getDescription extends decrementCounter<Float> {
    public getDescription(float f) {
        super(Float.valueOf(f));
    }

    @Override
    public final String toString() {
        return ((Number) onActivityLayout()).floatValue() + ".toFloat()";
    }

    @Override
    public final getApplication extraCallbackWithResult(accessgetFirebaseSessionDataFlowp provider) {
        createExceptionWithGenericMessage.ICustomTabsCallback(provider, "");
        AutoSessionEventEncoderProcessDetailsEncoder encoder = provider.onActivityResized();
        getSessionSamplingRate floatType = getSessionSamplingRate.FLOAT;
        if (floatType == null) {
            AutoSessionEventEncoderProcessDetailsEncoder.ICustomTabsCallback(53);
        }
        if (floatType == null) {
            AutoSessionEventEncoderProcessDetailsEncoder.ICustomTabsCallback(16);
        }
        String typeName = floatType.ICustomTabsCallbackStub.onActivityLayout;
        if (typeName == null) {
            UbColors.onActivityLayout(1);
        }
        // The encoder is queried by the FLOAT type's name string and B_() supplies the state; the
        // result is cast to getApplication, so the lookup must return that kind of object.
        onRestoreInstanceState state = encoder.ICustomTabsCallback(typeName).B_();
        if (state == null) {
            AutoSessionEventEncoderProcessDetailsEncoder.ICustomTabsCallback(54);
        }
        if (state == null) {
            AutoSessionEventEncoderProcessDetailsEncoder.ICustomTabsCallback(60);
        }
        createExceptionWithGenericMessage.extraCallbackWithResult(state, "");
        return (getApplication) state;
    }
}
