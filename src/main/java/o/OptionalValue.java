/*
 * Provides one fixed object for both getValue and getAbsentValue, ignoring the read context. The
 * factory method of maps null to the shared NULL_INSTANCE, which isNull recognizes by identity.
 * absent returns a separate instance that also holds null but fails isNull.
 */
package o;

import java.io.Serializable;

/**
 * Supplies a fixed value; two shared instances stand for a missing one.
 */
public final class OptionalValue implements ValueProvider, Serializable {

    /**
     * Shared instance recognized by {@link #isNull}.
     */
    final private static OptionalValue NULL_INSTANCE = new OptionalValue(null);

    /**
     * Shared instance returned by {@link #absent}.
     */
    final private static OptionalValue ABSENT_INSTANCE = new OptionalValue(null);

    private ValueAccess inclusion;
    private Object value;

    private OptionalValue(Object v) {
        value = v;
        inclusion = (v == null) ? ValueAccess.ALWAYS_NULL : ValueAccess.CONSTANT;
    }

    public static OptionalValue nullValue() {
        return NULL_INSTANCE;
    }

    public static OptionalValue absent() {
        return ABSENT_INSTANCE;
    }

    public static OptionalValue of(Object value) {
        if (value == null) {
            return NULL_INSTANCE;
        }
        // Each non-null value gets a fresh instance, so two calls with equal values produce
        // distinct providers.
        return new OptionalValue(value);
    }

    public static boolean isNull(ValueProvider g) {
        return (g == NULL_INSTANCE);
    }

    @Override
    public Object getValue(ReadContext ctxt) {
        return value;
    }

    @Override
    public Object getAbsentValue(ReadContext ctxt) {
        return getValue(ctxt);
    }
}
