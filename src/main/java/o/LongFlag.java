/*
 * A flag whose raw value is converted to a Long: Long values pass through, strings are parsed as
 * decimal, and anything else is logged and becomes null.
 */
package o;

import android.util.Log;

final class LongFlag extends ConfigFlag {
    private final Long parseLongValue(Object obj) {
        if (obj instanceof Long) {
            return (Long) obj;
        }
        // "42" gives 42L; "4.2" or "abc" falls through to the error log and null, and so does an
        // Integer.
        if (obj instanceof String) {
            try {
                return Long.parseLong((String) obj);
            } catch (NumberFormatException ignored) {
            }
        }
        Log.e("PhenotypeFlag", "Invalid long value for " + super.getKey() + ": " + obj);
        return null;
    }

    @Override // o.ConfigFlag
    final Object convert(Object obj) {
        return parseLongValue(obj);
    }

    /**
     * The boolean argument is not forwarded; the superclass always receives true and null.
     */
    LongFlag(FlagSource source, String key, Long defaultValue, boolean flag) {
        super(source, key, defaultValue, true, null);
    }
}
