/*
 * Turns an amount in a TimeScale into a Durations value whose raw form holds the amount shifted
 * left one bit. The int path converts small units directly and sends the rest to the long path.
 */
package o;

public final class DurationConverter {
    public static final long convertIntDuration(int n, TimeScale unit) {
        // Units declared no later than SECONDS in TimeScale go straight to nanoseconds with no
        // range check; for example, 3 SECONDS gives 3,000,000,000 ns and a raw value of
        // 6,000,000,000.
        if (unit.compareTo(TimeScale.SECONDS) <= 0) {
            TimeScale nanos = TimeScale.NANOSECONDS;
            return Durations.fromRaw(nanos.timeUnit.convert(n, unit.timeUnit) << 1);
        }
        return convertLongDuration(n, unit);
    }

    public static final long convertLongDuration(long l, TimeScale unit) {
        TimeScale nanos = TimeScale.NANOSECONDS;
        // The bound is expressed in the caller's unit, so the range check below compares like with
        // like.
        long limit = unit.timeUnit.convert(4611686018426999999L, nanos.timeUnit);
        // Values that fit are stored in nanoseconds, others in milliseconds with the low bit set
        if (-limit <= l && l <= limit) {
            TimeScale nanos2 = TimeScale.NANOSECONDS;
            return Durations.fromRaw(nanos2.timeUnit.convert(l, unit.timeUnit) << 1);
        }
        TimeScale millis = TimeScale.MILLISECONDS;
        return Durations.fromRaw((MillisRange.clamp(millis.timeUnit.convert(l, unit.timeUnit)) << 1) + 1L);
    }
}
