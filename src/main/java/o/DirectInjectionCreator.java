/*
 * Rebuilds a DirectInjection from a parcel. It reads the end position, loops over field headers
 * until dataPosition reaches that end, and switches on the number taken from each header. It then
 * calls Li_ with the end. Fields absent from the parcel keep null, 0L or false.
 */
package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class DirectInjectionCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = setStartIconVisible.Lu_(parcel);
    String title = null;
    String subtitle = null;
    String message = null;
    Bundle extras = null;
    String tag = null;
    long endTime = 0L;
    long startTime = 0L;
    boolean enabled = false;
    while (parcel.dataPosition() < end) {
      int header = setStartIconVisible.Lo_(parcel);
      // Case 1 is the only case that breaks out to the read after the switch; every other case
      // continues the loop.
      switch (setStartIconVisible.extraCallbackWithResult(header)) {
        default:
          // Field numbers this reader does not know go to Lt_, so the loop can move on to the next
          // header.
          setStartIconVisible.Lt_(parcel, header);
          continue;
        case 8:
          tag = setStartIconVisible.Ld_(parcel, header);
          continue;
        case 7:
          extras = setStartIconVisible.KZ_(parcel, header);
          continue;
        case 6:
          message = setStartIconVisible.Ld_(parcel, header);
          continue;
        case 5:
          subtitle = setStartIconVisible.Ld_(parcel, header);
          continue;
        case 4:
          title = setStartIconVisible.Ld_(parcel, header);
          continue;
        case 3:
          enabled = setStartIconVisible.Lj_(parcel, header);
          continue;
        case 2:
          endTime = setStartIconVisible.Lr_(parcel, header);
          continue;
        case 1:
          break;
      } 
      // Reached only for field 1. Field order in the parcel does not matter, and a repeated number
      // keeps the last value read.
      startTime = setStartIconVisible.Lr_(parcel, header);
    } 
    setStartIconVisible.Li_(parcel, end);
    return new DirectInjection(startTime, endTime, enabled, title, subtitle, message, extras, tag);
  }
  
  @Override
  public final Object[] newArray(int size) {
    return new DirectInjection[size];
  }
}
