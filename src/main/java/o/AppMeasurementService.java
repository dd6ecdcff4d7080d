/*
 * Value object around one nullable productId. Equality and hashing use only that id, and equals
 * accepts any setLiftOnScrollTargetViewId by reading its id through extraCallbackWithResult().
 */
package o;

public final class AppMeasurementService extends setLiftOnScrollTargetViewId {
    private final Integer onActivityResized;

    public AppMeasurementService(Integer productId) {
        this.onActivityResized = productId;
    }

    @Override // o.setLiftOnScrollTargetViewId
    public final Integer extraCallbackWithResult() {
        return this.onActivityResized;
    }

    @Override // o.setLiftOnScrollTargetViewId
    public final String toString() {
        return "ProductData{productId=" + this.onActivityResized + "}";
    }

    @Override // o.setLiftOnScrollTargetViewId
    public final boolean equals(Object obj) {
        boolean equal;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof setLiftOnScrollTargetViewId)) {
            return false;
        }
        Integer productId = this.onActivityResized;
        Integer otherProductId = ((setLiftOnScrollTargetViewId) obj).extraCallbackWithResult();
        // Two null ids are equal, and a null id never equals a non-null one.
        if (productId == null) {
            equal = otherProductId == null;
        } else {
            equal = productId.equals(otherProductId);
        }
        return equal;
    }

    @Override // o.setLiftOnScrollTargetViewId
    public final int hashCode() {
        Integer productId = this.onActivityResized;
        // A null id hashes as 0 before the XOR, so it gives 1000003; an id of 5 gives 5 ^ 1000003
        // = 1000006.
        return (productId == null ? 0 : productId.hashCode()) ^ 1000003;
    }
}
