/*
 * Rebuilds a ScannedCode.WiFi from a parcel by reading two strings and one int, ids 2 to 4, up to
 * the header's end offset and skipping unknown ids.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

public final class WiFiCreator implements Parcelable.Creator {
  private static final int SDK_BUILDTYPE = 2;

  @Override
  public final Object createFromParcel(Parcel in) {
    int platformInitialized = ParcelReader.readObjectHeader(in);

    String message = null;
    String representedFieldId = null;
    int code = 0;


    while (in.dataPosition() < platformInitialized) {
      int flag = ParcelReader.readHeader(in);
      switch (ParcelReader.getFieldId(flag)) {
        case SDK_BUILDTYPE:
          message = ParcelReader.createString(in, flag);
          break;
        case 3:
          representedFieldId = ParcelReader.createString(in, flag);
          break;
        case 4:
          // If id 4 is absent, code stays 0, and absent strings stay null.
          code = ParcelReader.readInt(in, flag);
          break;
        default:
          ParcelReader.skipUnknownField(in, flag);
          break;
      }
    }
    ParcelReader.ensureAtEnd(in, platformInitialized);
    // Arguments follow field ids 2, 3 and 4 in that order.
    return new ScannedCode.WiFi(
            message,  representedFieldId, code);

  }

  @Override
  public final Object[] newArray(int size) {
    return new ScannedCode.WiFi[size];
  }
}
