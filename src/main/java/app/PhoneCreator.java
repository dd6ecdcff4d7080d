/*
 * Rebuilds a ScannedCode.Phone from a parcel by reading an int id field and a string field up to
 * the end offset from the object header, skipping any other ids.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

public final class PhoneCreator implements Parcelable.Creator {
  private static final int SDK_BUILDTYPE = 2;

  @Override
  public final Object createFromParcel(Parcel in) {
    int platformInitialized = ParcelReader.readObjectHeader(in);

    int identifier = 0;
    String name = null;


    while (in.dataPosition() < platformInitialized) {
      int flag = ParcelReader.readHeader(in);
      switch (ParcelReader.getFieldId(flag)) {
        case SDK_BUILDTYPE:
          // An absent field 2 leaves identifier at 0, and an absent field 3 leaves name null.
          identifier = ParcelReader.readInt(in, flag);
          break;
        case 3:
          name = ParcelReader.createString(in, flag);
          break;
        default:
          ParcelReader.skipUnknownField(in, flag);
          break;
      }
    }
    ParcelReader.ensureAtEnd(in, platformInitialized);
    return new ScannedCode.Phone(
            identifier, name);

  }

  @Override
  public final Object[] newArray(int size) {
    return new ScannedCode.Phone[size];
  }
}
