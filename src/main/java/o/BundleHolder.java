/*
 * Wraps a Bundle as a Parcelable. writeToParcel frames field 1, the bundle, inside a header, so
 * the position returned by beginHeader must be passed back to finishHeader after the field is
 * written.
 */
package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class BundleHolder extends ParcelableBase {
  public static final Parcelable.Creator<BundleHolder> CREATOR = new BundleHolderCreator();
  public final Bundle bundle;

  public BundleHolder(Bundle bundle) {
    this.bundle = bundle;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    int headerPosition = ParcelWriter.beginHeader(dest);
    ParcelWriter.writeBundle(dest, 1, this.bundle, false);
    ParcelWriter.finishHeader(dest, headerPosition);
  }
}
