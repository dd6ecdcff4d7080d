/*
 * Holds an arbitrary-size integer as a numeric node. It reports its kinds as VALUE_NUMBER_INT and
 * BIG_INTEGER and converts the value to int, long, double, BigDecimal or text on request. It
 * writes itself by passing the BigInteger to the emitter. Two inclusive range checks tell callers
 * whether the value fits in an int or a long before they narrow it.
 */
package o;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Objects;

public final class isValidReferencePropertyName extends PropertyAccessor {
    /**
     * Bounds of the long range, used by onPostMessage.
     */
    private static final BigInteger extraCallback = BigInteger.valueOf(Long.MAX_VALUE);
    private static final BigInteger extraCallbackWithResult = BigInteger.valueOf(Long.MIN_VALUE);
    /**
     * 2147483647 and -2147483648 are the bounds of the int range, used by
     * onRelationshipValidationResult.
     */
    private static final BigInteger onActivityLayout = BigInteger.valueOf(2147483647L);
    private static final BigInteger onActivityResized = BigInteger.valueOf(-2147483648L);
    private BigInteger value;

    /**
     * The constructor is private, so instances come only from the static factory below.
     */
    private isValidReferencePropertyName(BigInteger bigInteger) {
        this.value = bigInteger;
    }

    public static isValidReferencePropertyName onActivityResized(BigInteger bigInteger) {
        return new isValidReferencePropertyName(bigInteger);
    }

    public final AndroidAuthenticator onActivityResized() {
        return AndroidAuthenticator.VALUE_NUMBER_INT;
    }

    public final VolleyLogMarkerLog.ICustomTabsCallback onActivityLayout() {
        return VolleyLogMarkerLog.ICustomTabsCallback.BIG_INTEGER;
    }

    public final boolean onRelationshipValidationResult() {
        // Both ends are inclusive: -2147483648 passes and 2147483648 fails.
        return this.value.compareTo(onActivityResized) >= 0 && this.value.compareTo(onActivityLayout) <= 0;
    }

    public final boolean onPostMessage() {
        // Inclusive long range check: 9223372036854775808 fails and Long.MIN_VALUE passes.
        return this.value.compareTo(extraCallbackWithResult) >= 0 && this.value.compareTo(extraCallback) <= 0;
    }

    public final Number ICustomTabsCallback_Parcel() {
        return this.value;
    }

    public final int onUnminimized() {
        // intValue keeps only the low 32 bits, so 2147483648 becomes -2147483648. Check
        // onRelationshipValidationResult first.
        return this.value.intValue();
    }

    public final long ICustomTabsCallbackStubProxy() {
        return this.value.longValue();
    }

    public final BigInteger extraCallback() {
        return this.value;
    }

    public final double onNavigationEvent() {
        // Values beyond 2^53 lose precision, and values too large for a double become Infinity.
        return this.value.doubleValue();
    }

    public final BigDecimal onMessageChannelReady() {
        // The result has scale 0, so 42 becomes the BigDecimal 42 with no fraction digits.
        return new BigDecimal(this.value);
    }

    public final String ICustomTabsCallback() {
        return this.value.toString();
    }

    public final void onActivityResized(wtf emitter, NoAsyncCache noAsyncCache) {
        emitter.onActivityResized(this.value);
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Only another instance of this class can be equal, so a different number node with the
        // same value compares false.
        if (obj instanceof isValidReferencePropertyName) {
            return Objects.equals(((isValidReferencePropertyName) obj).value, this.value);
        }
        return false;
    }

    public final int hashCode() {
        return Objects.hashCode(this.value);
    }
}
