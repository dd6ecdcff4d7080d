/*
 * Parcelable base whose subclasses supply a pending intent and a flag, which writeToParcel writes
 * in that order.
 */
package o;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class ReviewFlowInfo implements Parcelable {
   public static final Creator<ReviewFlowInfo> CREATOR = new ReviewFlowInfoCreator();
   
   @Override
   public final int describeContents() {
      return 0;
   }
   
   abstract PendingIntent getPendingIntent();
   
   abstract boolean isFlagSet();
   
   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      parcel.writeParcelable(this.getPendingIntent(), 0);
      // The flag goes out as an int, 1 or 0, after the parcelable.
      parcel.writeInt(this.isFlagSet() ? 1 : 0);
   }
}
