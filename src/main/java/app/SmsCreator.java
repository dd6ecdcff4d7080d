/*
 * Rebuilds a ScannedCode.Sms from a parcel by reading two string fields, ids 2 and 3, up to the
 * header's end offset and skipping other ids.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

public final class SmsCreator implements Parcelable.Creator {
  private static final int SDK_BUILDTYPE = 2;

  @Override
  public final Object createFromParcel(Parcel in) {
    int platformInitialized = ParcelReader.readObjectHeader(in);

    String buildTime = null;
    String readable = null;



    while (in.dataPosition() < platformInitialized) {
      int flag = ParcelReader.readHeader(in);
      switch (ParcelReader.getFieldId(flag)) {
        // A field repeated in the parcel overwrites the earlier value; a missing one leaves it
        // null.
        case SDK_BUILDTYPE:
          buildTime = ParcelReader.createString(in, flag);
          break;
        case 3:
          readable = ParcelReader.createString(in, flag);
          break;
        default:
          ParcelReader.skipUnknownField(in, flag);
          break;
      }
    }
    ParcelReader.ensureAtEnd(in, platformInitialized);
    // Arguments follow field order: id 2 value first, id 3 second.
    return new ScannedCode.Sms(
            buildTime, readable);

  }

  @Override
  public final Object[] newArray(int size) {
    return new ScannedCode.Sms[size];
  }
}
