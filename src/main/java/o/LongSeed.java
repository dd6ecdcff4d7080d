/*
 * Wraps a long as a getSortIndex value. extraCallbackWithResult returns a state obtained from the
 * provider, and toString prints the value with a .toLong() suffix.
 */
package o;

public final class LongSeed extends getSortIndex<Long> {
    public LongSeed(long value) {
        super(Long.valueOf(value));
    }

    @Override
    public final getApplication extraCallbackWithResult(accessgetFirebaseSessionDataFlowp provider) {
        createExceptionWithGenericMessage.ICustomTabsCallback(provider, "");
        onRestoreInstanceState state = provider.onActivityResized().onRelationshipValidationResult();
        createExceptionWithGenericMessage.extraCallbackWithResult(state, "");
        // The cast throws ClassCastException if the provider's state is not a getApplication.
        return (getApplication) state;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // For LongSeed(42) this builds "42.toLong()".
        sb.append(((Number) onActivityLayout()).longValue());
        sb.append(".toLong()");
        return sb.toString();
    }
}
