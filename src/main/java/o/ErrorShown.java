/*
 * Value record of a timestamp and a failure reason. The Builder defaults are 0 and REASON_UNKNOWN,
 * used once by the static initializer.
 */
package o;

public final class ErrorShown {
    public final long timestamp;
    public final FailureReason reason;

    static {
        // builds a default instance that is not kept
        Builder builder = new Builder();
        new ErrorShown(builder.timestamp, builder.reason);
    }

    public ErrorShown(long j, FailureReason failureReason) {
        this.timestamp = j;
        this.reason = failureReason;
    }

    /**
     * Each constant carries an explicit number returned by getNumber for proto encoding. The
     * numbers run 0 through 6 in declaration order, so REASON_UNKNOWN encodes as 0.
     */
    public enum FailureReason implements com.google.firebase.encoders.proto.ProtoEnum {
        REASON_UNKNOWN(0),
        MESSAGE_TOO_OLD(1),
        CACHE_FULL(2),
        PAYLOAD_TOO_BIG(3),
        MAX_RETRIES_REACHED(4),
        INVALID_PAYLOD(5),
        SERVER_ERROR(6);
        
        private final int number;

        FailureReason(int i) {
            this.number = i;
        }

        @Override
        public final int getNumber() {
            return this.number;
        }
    }

    public static final class Builder {
        public long timestamp = 0L;
        public FailureReason reason = FailureReason.REASON_UNKNOWN;
    }
}
