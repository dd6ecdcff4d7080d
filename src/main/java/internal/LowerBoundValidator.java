/*
 * A Parcelable validator that accepts a long value at or above a fixed threshold. The threshold is
 * its only state: it is what gets written to a Parcel, what CREATOR reads back, and what equality
 * and hashing compare.
 */
package internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class LowerBoundValidator implements ValueConstraints.Validator {
  private final long threshold;

  LowerBoundValidator(long threshold) {
    this.threshold = threshold;
  }

  @Override
  public final boolean isValid(long lastAccessedTime) {
    // The bound is inclusive, so threshold 100 accepts 100 and rejects 99.
    return lastAccessedTime >= threshold;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // This must stay in step with createFromParcel, which reads back exactly this one long.
    dest.writeLong(threshold);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof LowerBoundValidator)) {
      return false;
    }
    LowerBoundValidator that = (LowerBoundValidator) o;
    return this.threshold == that.threshold;
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(new Object[] {threshold});
  }

  public static final Parcelable.Creator<LowerBoundValidator> CREATOR =
      new Parcelable.Creator<LowerBoundValidator>() {
        @Override
        public final LowerBoundValidator createFromParcel(Parcel in) {
          return new LowerBoundValidator(in.readLong());
        }

        @Override
        public final LowerBoundValidator[] newArray(int size) {
          return new LowerBoundValidator[size];
        }
      };
}
