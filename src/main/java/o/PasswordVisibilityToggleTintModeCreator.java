/*
 * Rebuilds a setPasswordVisibilityToggleTintMode from a parcel. Field 1 is a nested object read
 * through setStartIconDrawable.CREATOR, fields 2 and 3 are booleans, fields 4 and 6 are int
 * arrays, and field 5 is an int. Fields absent from the parcel keep null, false or 0.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class PasswordVisibilityToggleTintModeCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = setStartIconVisible.Lu_(parcel);
    setStartIconDrawable root = null;
    int[] firstIds = null;
    int[] secondIds = null;
    boolean firstFlag = false;
    boolean secondFlag = false;
    int count = 0;
    while (parcel.dataPosition() < end) {
      int header = setStartIconVisible.Lo_(parcel);
      // Every case here continues the loop, so each field is read inside its own case; order in
      // the parcel does not matter.
      switch (setStartIconVisible.extraCallbackWithResult(header)) {
        case 1:
          root = setStartIconVisible.Lc_(parcel, header, setStartIconDrawable.CREATOR);
          continue;
        case 2:
          firstFlag = setStartIconVisible.Lj_(parcel, header);
          continue;
        case 3:
          secondFlag = setStartIconVisible.Lj_(parcel, header);
          continue;
        case 4:
          firstIds = setStartIconVisible.Lb_(parcel, header);
          continue;
        case 5:
          count = setStartIconVisible.Lq_(parcel, header);
          continue;
        case 6:
          secondIds = setStartIconVisible.Lb_(parcel, header);
          continue;
        default:
          // Unknown field numbers go to Lt_, so the loop can reach the next header.
          setStartIconVisible.Lt_(parcel, header);
          continue;
      } 
    } 
    setStartIconVisible.Li_(parcel, end);
    // The argument order differs from the declaration order above and must match the constructor.
    return new setPasswordVisibilityToggleTintMode(root, firstFlag, secondFlag, firstIds, count, secondIds);
  }
  
  @Override
  public final Object[] newArray(int size) {
    return new setPasswordVisibilityToggleTintMode[size];
  }
}
