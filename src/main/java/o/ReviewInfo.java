/*
 * Immutable value pairing a PendingIntent with a no-op flag. Equality and hashing use both fields,
 * and it can equal any AbstractReviewInfo that reports the same values.
 */
package o;

import android.app.PendingIntent;

final class ReviewInfo extends AbstractReviewInfo {
    private final boolean isNoOp;
    private final PendingIntent pendingIntent;

    @Override
    final boolean isNoOp() {
        return this.isNoOp;
    }

    @Override
    final PendingIntent getPendingIntent() {
        return this.pendingIntent;
    }

    ReviewInfo(PendingIntent pendingIntent, boolean isNoOp) {
        // Rejecting null here lets equals, hashCode and toString call pendingIntent without
        // checks.
        if (pendingIntent == null) {
            throw new NullPointerException("Null pendingIntent");
        }
        this.pendingIntent = pendingIntent;
        this.isNoOp = isNoOp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Comparison goes through the abstract getters, so other AbstractReviewInfo subclasses
        // with equal values also compare equal.
        if (obj instanceof AbstractReviewInfo) {
            AbstractReviewInfo reviewInfo = (AbstractReviewInfo) obj;
            if (this.pendingIntent.equals(reviewInfo.getPendingIntent()) && this.isNoOp == reviewInfo.isNoOp()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The flag contributes 1231 when isNoOp is true and 1237 when false, matching
        // Boolean.hashCode. This is XORed into the intent hash mixed with 1000003.
        return ((this.pendingIntent.hashCode() ^ 1000003) * 1000003) ^ (true != this.isNoOp ? 1237 : 1231);
    }

    @Override
    public final String toString() {
        String obj = this.pendingIntent.toString();
        boolean noOp = this.isNoOp;
        return "ReviewInfo{pendingIntent=" + obj + ", isNoOp=" + noOp + "}";
    }
}
