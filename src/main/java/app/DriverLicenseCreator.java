/*
 * Rebuilds a DriverLicense record from a parcel. The object header gives the offset where the
 * record ends. Field headers are then read until that offset, and each known id from 2 to 15 is
 * routed to one string slot. The end check runs last, then the fourteen strings are handed to the
 * constructor in id order.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

public final class DriverLicenseCreator implements Parcelable.Creator {
  /**
   * Field id of the first string slot; the remaining ids 3 to 15 appear as literals in the switch.
   */
  private static final int SDK_BUILDTYPE = 2;

  @Override
  public final Object createFromParcel(Parcel in) {
    int platformInitialized = ParcelReader.readObjectHeader(in);

    String langCode = null;
    String localeCode = null;
    String Ngr = null;
    String registeredAppId = null;
    String eventId = null;
    String eventName = null;
    String ItemId = null;
    String ItemName = null;
    String payload = null;
    String screenName = null;
    String eventOrigin = null;
    String userID = null;
    String advertisingID = null;
    String analyticsId = null;


    // Fields may arrive in any order, and any of them may be absent, which leaves that slot null.
    // A repeated id overwrites the value read earlier.
    while (in.dataPosition() < platformInitialized) {
      int flag = ParcelReader.readHeader(in);
      switch (ParcelReader.getFieldId(flag)) {
        case SDK_BUILDTYPE:
          langCode = ParcelReader.createString(in, flag);
          break;
        case 3:
          localeCode = ParcelReader.createString(in, flag);
          break;
        case 4:
          Ngr = ParcelReader.createString(in, flag);
          break;
        case 5:
          registeredAppId = ParcelReader.createString(in, flag);
          break;
        case 6:
          eventId = ParcelReader.createString(in, flag);
          break;
        case 7:
          eventName = ParcelReader.createString(in, flag);
          break;
        case 8:
          ItemId = ParcelReader.createString(in, flag);
          break;
        case 9:
          ItemName = ParcelReader.createString(in, flag);
          break;
        case 10:
          payload = ParcelReader.createString(in, flag);
          break;
        case 11:
          screenName = ParcelReader.createString(in, flag);
          break;
        case 12:
          eventOrigin = ParcelReader.createString(in, flag);
          break;
        case 13:
          userID = ParcelReader.createString(in, flag);
          break;
        case 14:
          advertisingID = ParcelReader.createString(in, flag);
          break;
        case 15:
            analyticsId = ParcelReader.createString(in, flag);
            break;
        default:
          // Skipping by the header's size keeps the read position on the next field header, so
          // unknown ids do not derail the loop.
          ParcelReader.skipUnknownField(in, flag);
          break;
      }
    }
    // Verifies that the loop stopped exactly at the end offset taken from the object header.
    ParcelReader.ensureAtEnd(in, platformInitialized);
    // Argument order follows field ids, from id 2 (langCode) through id 15 (analyticsId); changing
    // either side alone would shift every value.
    return new ScannedCode.DriverLicense(
            langCode, localeCode, Ngr, registeredAppId, eventId,
            eventName, ItemId, ItemName, payload, screenName,
            eventOrigin, userID, advertisingID, analyticsId);
  }

  @Override
  public final Object[] newArray(int size) {
    // Typed array the Parcelable machinery uses when unparcelling arrays of this record.
    return new ScannedCode.DriverLicense[size];
  }
}
