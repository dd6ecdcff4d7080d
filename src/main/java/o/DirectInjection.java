/*
 * Parcelable record holding two times, a flag, four strings and a Bundle. writeToParcel writes
 * each value under a field number from 1 to 8, and DirectInjectionCreator reads them back by those
 * same numbers.
 */
package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class DirectInjection extends setStartIconTintList {
  public static final Parcelable.Creator<DirectInjection> CREATOR = new DirectInjectionCreator();
  
  public final long endTime;
  
  public final boolean enabled;
  
  public final Bundle extras;
  
  public final String message;
  
  public final long startTime;
  
  public final String subtitle;
  
  public final String tag;
  
  public final String title;
  
  public DirectInjection(long startTime, long endTime, boolean enabled, String title, String subtitle, String message, Bundle extras, String tag) {
    this.startTime = startTime;
    this.endTime = endTime;
    this.enabled = enabled;
    this.title = title;
    this.subtitle = subtitle;
    this.message = message;
    this.extras = extras;
    this.tag = tag;
  }
  
  /**
   * The field numbers must match the cases in DirectInjectionCreator. That reader sends unknown
   * numbers to Lt_, so a new field needs a new number rather than a reused one.
   */
  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // The header from Lx_ is passed to Ly_ after all fields, so the Ly_ call must stay last.
    int header = setChipDelegate.Lx_(parcel);
    setChipDelegate.LG_(parcel, 1, this.startTime);
    setChipDelegate.LG_(parcel, 2, this.endTime);
    setChipDelegate.Lz_(parcel, 3, this.enabled);
    setChipDelegate.LJ_(parcel, 4, this.title, false);
    setChipDelegate.LJ_(parcel, 5, this.subtitle, false);
    setChipDelegate.LJ_(parcel, 6, this.message, false);
    setChipDelegate.LB_(parcel, 7, this.extras, false);
    setChipDelegate.LJ_(parcel, 8, this.tag, false);
    setChipDelegate.Ly_(parcel, header);
  }
}
