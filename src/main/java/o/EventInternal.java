/*
 * Holds one event record as an immutable value: a transport name, an optional code, an encoded
 * payload, wall-clock and uptime timestamps, a metadata map, an optional product id and
 * pseudonymous id, and two experiment-id byte arrays. Instances come from the nested Builder,
 * whose build() checks the required fields and then reaches the private constructor through the
 * package-private one. equals and hashCode compare against any AbstractEventInternal field by
 * field, with the byte arrays compared by content.
 */
package o;

import java.util.Arrays;
import java.util.Map;

final class EventInternal extends AbstractEventInternal {
    private final String transportName;
    private final Integer code;
    /**
     * Required: build() refuses a null here, so equals and hashCode dereference it without a null
     * check.
     */
    private final EncodedPayload encodedPayload;
    private final long eventMillis;
    private final long uptimeMillis;
    /**
     * Required and dereferenced directly in equals and hashCode; the map is stored as passed in,
     * not copied.
     */
    private final Map<String, String> autoMetadata;
    private final Integer productId;
    private final String pseudonymousId;
    /**
     * Optional; kept as the caller's array, so later writes to it change this event's equals and
     * hashCode results.
     */
    private final byte[] experimentIdsClear;
    private final byte[] experimentIdsEncrypted;

    private EventInternal(String transportName, Integer code, EncodedPayload encodedPayload, long eventMillis, long uptimeMillis, Map<String, String> autoMetadata, Integer productId, String pseudonymousId, byte[] experimentIdsClear, byte[] experimentIdsEncrypted) {
        this.transportName = transportName;
        this.code = code;
        this.encodedPayload = encodedPayload;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.autoMetadata = autoMetadata;
        this.productId = productId;
        this.pseudonymousId = pseudonymousId;
        this.experimentIdsClear = experimentIdsClear;
        this.experimentIdsEncrypted = experimentIdsEncrypted;
    }

    // The trailing byte only tells this constructor apart from the private one.
    EventInternal(String transportName, Integer code, EncodedPayload encodedPayload, long eventMillis, long uptimeMillis, Map autoMetadata, Integer productId, String pseudonymousId, byte[] experimentIdsClear, byte[] experimentIdsEncrypted, byte b) {
        this(transportName, code, encodedPayload, eventMillis, uptimeMillis, autoMetadata, productId, pseudonymousId, experimentIdsClear, experimentIdsEncrypted);
    }

    @Override
    public final String getTransportName() {
        return this.transportName;
    }

    @Override
    public final Integer getCode() {
        return this.code;
    }

    @Override
    public final EncodedPayload getEncodedPayload() {
        return this.encodedPayload;
    }

    @Override
    public final long getEventMillis() {
        return this.eventMillis;
    }

    @Override
    public final long getUptimeMillis() {
        return this.uptimeMillis;
    }

    @Override
    protected final Map<String, String> getAutoMetadata() {
        return this.autoMetadata;
    }

    @Override
    public final Integer getProductId() {
        return this.productId;
    }

    @Override
    public final String getPseudonymousId() {
        return this.pseudonymousId;
    }

    /**
     * Returns the stored array itself rather than a copy.
     */
    @Override
    public final byte[] getExperimentIdsClear() {
        return this.experimentIdsClear;
    }

    @Override
    public final byte[] getExperimentIdsEncrypted() {
        return this.experimentIdsEncrypted;
    }

    /**
     * Arrays.toString prints the array contents rather than the array identity, and prints "null"
     * for an unset array.
     */
    @Override
    public final String toString() {
        return "EventInternal{transportName=" + this.transportName + ", code=" + this.code + ", encodedPayload=" + this.encodedPayload + ", eventMillis=" + this.eventMillis + ", uptimeMillis=" + this.uptimeMillis + ", autoMetadata=" + this.autoMetadata + ", productId=" + this.productId + ", pseudonymousId=" + this.pseudonymousId + ", experimentIdsClear=" + Arrays.toString(this.experimentIdsClear) + ", experimentIdsEncrypted=" + Arrays.toString(this.experimentIdsEncrypted) + "}";
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Accepts any AbstractEventInternal, not only this class, so two implementations holding
        // the same data compare equal.
        if (obj instanceof AbstractEventInternal) {
            AbstractEventInternal other = (AbstractEventInternal) obj;
            // code, productId and pseudonymousId are optional, so each is compared null-safely:
            // two nulls match, and null against a value does not.
            if (this.transportName.equals(other.getTransportName()) && (this.code == null ? other.getCode() == null : this.code.equals(other.getCode())) && this.encodedPayload.equals(other.getEncodedPayload()) && this.eventMillis == other.getEventMillis() && this.uptimeMillis == other.getUptimeMillis() && this.autoMetadata.equals(other.getAutoMetadata()) && (this.productId == null ? other.getProductId() == null : this.productId.equals(other.getProductId())) && (this.pseudonymousId == null ? other.getPseudonymousId() == null : this.pseudonymousId.equals(other.getPseudonymousId()))) {
                // For another EventInternal the arrays are read straight from its fields;
                // otherwise the getters are used. Arrays.equals compares contents and treats two
                // null arrays as equal.
                if (Arrays.equals(this.experimentIdsClear, obj instanceof EventInternal ? ((EventInternal) obj).experimentIdsClear : other.getExperimentIdsClear()) && Arrays.equals(this.experimentIdsEncrypted, obj instanceof EventInternal ? ((EventInternal) obj).experimentIdsEncrypted : other.getExperimentIdsEncrypted())) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    /**
     * Combines the fields in the same order that equals compares them. Each step XORs in one field
     * hash and multiplies by 1000003, and a null optional field contributes 0.
     */
    @Override
    public final int hashCode() {
        int hashCode = (((this.transportName.hashCode() ^ 1000003) * 1000003) ^ (this.code == null ? 0 : this.code.hashCode())) * 1000003;
        EncodedPayload payload = this.encodedPayload;
        int hashCode2 = (hashCode ^ payload.hashCode()) * 1000003;
        long eventMillis = this.eventMillis;
        // A long is folded into an int by XORing its high and low halves. For example, 2^32 + 5
        // becomes (2^32 + 5) ^ 1 = 2^32 + 4, which casts to 4.
        int hashCode3 = (hashCode2 ^ ((int) (eventMillis ^ (eventMillis >>> 32)))) * 1000003;
        long uptimeMillis = this.uptimeMillis;
        // Arrays.hashCode hashes array contents to match the content comparison in equals, and
        // gives 0 for a null array.
        return ((((((((hashCode3 ^ ((int) (uptimeMillis ^ (uptimeMillis >>> 32)))) * 1000003) ^ this.autoMetadata.hashCode()) * 1000003) ^ (this.productId == null ? 0 : this.productId.hashCode())) * 1000003) ^ (this.pseudonymousId == null ? 0 : this.pseudonymousId.hashCode())) * 1000003 ^ Arrays.hashCode(this.experimentIdsClear)) * 1000003 ^ Arrays.hashCode(this.experimentIdsEncrypted);
    }

    /**
     * Collects the fields one setter at a time; each setter returns this so that calls can be
     * chained before build().
     */
    public static final class Builder extends AbstractEventInternal.Builder {
        private Integer code;
        private EncodedPayload encodedPayload;
        /**
         * Boxed so that null can mean "never set"; build() relies on this for the two timestamps,
         * which are required even though their setters take primitives.
         */
        private Long eventMillis;
        private Long uptimeMillis;
        public Map<String, String> autoMetadata;
        private Integer productId;
        private byte[] experimentIdsClear;
        private byte[] experimentIdsEncrypted;
        String transportName;
        private String pseudonymousId;

        @Override
        public final AbstractEventInternal.Builder setTransportName(String transportName) {
            if (transportName == null) {
                throw new NullPointerException("Null transportName");
            }
            this.transportName = transportName;
            return this;
        }

        @Override
        public final AbstractEventInternal.Builder setCode(Integer code) {
            this.code = code;
            return this;
        }

        @Override
        public final AbstractEventInternal.Builder setEncodedPayload(EncodedPayload encodedPayload) {
            if (encodedPayload == null) {
                throw new NullPointerException("Null encodedPayload");
            }
            this.encodedPayload = encodedPayload;
            return this;
        }

        @Override
        public final AbstractEventInternal.Builder setEventMillis(long eventMillis) {
            this.eventMillis = eventMillis;
            return this;
        }

        @Override
        public final AbstractEventInternal.Builder setUptimeMillis(long uptimeMillis) {
            this.uptimeMillis = uptimeMillis;
            return this;
        }

        @Override
        protected final AbstractEventInternal.Builder setAutoMetadata(Map<String, String> autoMetadata) {
            this.autoMetadata = autoMetadata;
            return this;
        }

        @Override
        protected final Map<String, String> getAutoMetadata() {
            if (this.autoMetadata != null) {
                return this.autoMetadata;
            }
            throw new IllegalStateException("Property \"autoMetadata\" has not been set");
        }

        @Override
        public final AbstractEventInternal.Builder setProductId(Integer productId) {
            this.productId = productId;
            return this;
        }

        @Override
        public final AbstractEventInternal.Builder setPseudonymousId(String pseudonymousId) {
            this.pseudonymousId = pseudonymousId;
            return this;
        }

        @Override
        public final AbstractEventInternal.Builder setExperimentIdsClear(byte[] experimentIdsClear) {
            this.experimentIdsClear = experimentIdsClear;
            return this;
        }

        @Override
        public final AbstractEventInternal.Builder setExperimentIdsEncrypted(byte[] experimentIdsEncrypted) {
            this.experimentIdsEncrypted = experimentIdsEncrypted;
            return this;
        }

        @Override
        public final AbstractEventInternal build() {
            // Collects the name of every unset required field, each with a leading space. For
            // example, with transportName and autoMetadata both unset, the message reads "Missing
            // required properties: transportName autoMetadata".
            String missing = "";
            if (this.transportName == null) {
                missing = missing + " transportName";
            }
            if (this.encodedPayload == null) {
                missing = missing + " encodedPayload";
            }
            if (this.eventMillis == null) {
                missing = missing + " eventMillis";
            }
            if (this.uptimeMillis == null) {
                missing = missing + " uptimeMillis";
            }
            if (this.autoMetadata == null) {
                missing = missing + " autoMetadata";
            }
            // An empty string means all five required fields are present; code, productId,
            // pseudonymousId and both arrays may still be null.
            if (missing.isEmpty()) {
                return new EventInternal(this.transportName, this.code, this.encodedPayload, this.eventMillis.longValue(), this.uptimeMillis.longValue(), this.autoMetadata, this.productId, this.pseudonymousId, this.experimentIdsClear, this.experimentIdsEncrypted, (byte) 0);
            }
            throw new IllegalStateException("Missing required properties:" + missing);
        }
    }
}
