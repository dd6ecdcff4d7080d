/*
 * Rebuilds a SelectionState from a Parcel by reading tagged fields up to the end position given by
 * the header, then builds the object from whatever was read.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class SelectionStateCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel in) {
    int end = ParcelReader.readHeader(in);
    int value = 0;
    ItemLines lines = null;
    Timing timing = null;
    // Fields may arrive in any order. Ids other than 1 to 3 are skipped, and absent fields stay 0
    // or null.
    while (in.dataPosition() < end) {
      int header = ParcelReader.readFieldHeader(in);
      switch (ParcelReader.getFieldId(header)) {
        default:
          ParcelReader.skipUnknownField(in, header);
          break;
        case 1:
          value = ParcelReader.readInt(in, header);
          break;
        case 2:
          lines = ParcelReader.readParcelable(in, header, ItemLines.CREATOR);
          break;
        case 3:
          timing = ParcelReader.readParcelable(in, header, Timing.CREATOR);
          break;
      }
    }
    ParcelReader.finishHeader(in, end);
    return new SelectionState(value, lines, timing);
  }

  @Override
  public final Object[] newArray(int size) {
    return new SelectionState[size];
  }
}
