/*
 * Rebuilds a setFile.onMessageChannelReady from a parcel. Field 2 is an int code and fields 3 to 5
 * are strings, read until the end position from Lu_. Missing fields stay null or 0.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class OnMessageChannelReadyCreator implements Parcelable.Creator {
  @Override
  public final Object[] newArray(int size) {
    return new setFile.onMessageChannelReady[size];
  }
  
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = setStartIconVisible.Lu_(parcel);
    String firstValue = null;
    String secondValue = null;
    String thirdValue = null;
    int code = 0;
    while (parcel.dataPosition() < end) {
      int header = setStartIconVisible.Lo_(parcel);
      switch (setStartIconVisible.extraCallbackWithResult(header)) {
        default:
          // Unknown field numbers go to Lt_, so the loop can go on.
          setStartIconVisible.Lt_(parcel, header);
          continue;
        case 5:
          thirdValue = setStartIconVisible.Ld_(parcel, header);
          continue;
        case 4:
          secondValue = setStartIconVisible.Ld_(parcel, header);
          continue;
        case 3:
          firstValue = setStartIconVisible.Ld_(parcel, header);
          continue;
        case 2:
          // Only case 2 breaks out, to the Lq_ read below; the other cases continue.
          break;
      } 
      code = setStartIconVisible.Lq_(parcel, header);
    } 
    // Li_ is given the end position once the loop stops.
    setStartIconVisible.Li_(parcel, end);
    return new setFile.onMessageChannelReady(code, firstValue, secondValue, thirdValue);
  }
}
