/*
 * Immutable value recording a nullability report level before and after an optional version, with
 * value-based equality, hashing and text form. A shared default instance is built through the mask
 * constructor, which can fill in a default version or copy the earlier level into the later one
 * before delegating to the checking constructor.
 */
package o;

public final class NullabilityStatus {
    public static final Marker DEFAULT_MARKER = new Marker((byte) 0);
    /**
     * Mask 6 sets both bits, so the null version becomes a new version built from 0, and the level
     * after becomes STRICT like the level before.
     */
    private static final NullabilityStatus DEFAULT = new NullabilityStatus(NullabilityReportLevel.STRICT, null, null, 6);
    final NullabilityReportLevel reportLevelAfter;
    final NullabilityReportLevel reportLevelBefore;
    final TransportInfoDispatchDestination sinceVersion;

    /**
     * Both levels must be non-null, while the version may be null.
     */
    public NullabilityStatus(NullabilityReportLevel levelBefore, TransportInfoDispatchDestination transportInfoDispatchDestination, NullabilityReportLevel levelAfter) {
        Checks.checkNotNull(levelBefore, "");
        Checks.checkNotNull(levelAfter, "");
        this.reportLevelBefore = levelBefore;
        this.sinceVersion = transportInfoDispatchDestination;
        this.reportLevelAfter = levelAfter;
    }

    // Bit 2 of the mask substitutes a default version, bit 4 reuses the level before as the level after.
    public NullabilityStatus(NullabilityReportLevel levelBefore, TransportInfoDispatchDestination transportInfoDispatchDestination, NullabilityReportLevel levelAfter, int i) {
        // The null check on the level after runs on the substituted value, so with bit 4 set a
        // null third argument is accepted as long as the level before is non-null.
        this(levelBefore, (i & 2) != 0 ? new TransportInfoDispatchDestination(0) : transportInfoDispatchDestination, (i & 4) != 0 ? levelBefore : levelAfter);
    }

    public static final class Marker {
        private Marker() {
        }

        public Marker(byte b) {
            this();
        }
    }

    public static final NullabilityStatus getDefault() {
        return DEFAULT;
    }

    public final String toString() {
        return "JavaNullabilityAnnotationsStatus(reportLevelBefore=" + this.reportLevelBefore + ", sinceVersion=" + this.sinceVersion + ", reportLevelAfter=" + this.reportLevelAfter + ')';
    }

    public final int hashCode() {
        int hashCode = this.reportLevelBefore.hashCode();
        TransportInfoDispatchDestination transportInfoDispatchDestination = this.sinceVersion;
        // A null version contributes 0, which keeps the hash consistent with equals treating two
        // null versions as equal.
        int hashCode2 = transportInfoDispatchDestination == null ? 0 : transportInfoDispatchDestination.hashCode();
        return (((hashCode * 31) + hashCode2) * 31) + this.reportLevelAfter.hashCode();
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof NullabilityStatus)) {
                return false;
            }
            NullabilityStatus nullabilityStatus = (NullabilityStatus) obj;
            // The levels are compared by reference, while the versions go through Checks.areEqual
            // so that null versions can match.
            if (this.reportLevelBefore != nullabilityStatus.reportLevelBefore || !Checks.areEqual(this.sinceVersion, nullabilityStatus.sinceVersion) || this.reportLevelAfter != nullabilityStatus.reportLevelAfter) {
                return false;
            }
            return true;
        }
        return true;
    }
}
