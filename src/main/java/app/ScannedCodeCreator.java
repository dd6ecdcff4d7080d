/*
 * Rebuilds a top-level ScannedCode from a parcel. The object header supplies the end offset, and
 * field headers are read until that point. Ids 2 to 6 fill scalar values, text and a Point array.
 * Ids 7 to 15 each unparcel a nested record through that record type's CREATOR. Ids 16 and 17 add
 * a byte array and a flag. The end check runs before all sixteen values are passed to the
 * constructor in field-id order.
 */
package app;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

public final class ScannedCodeCreator
        implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel in) {
        int recognizedTextOffset = ParcelReader.readObjectHeader(in);
        int width = 0;
        String recognizedText = null;
        String recognizedLanguage = null;
        int orientation = 0;
        Point[] contourArea = null;
        ScannedCode.Email bounding = null;
        ScannedCode.Phone label = null;
        ScannedCode.Sms  close = null;
        ScannedCode.WiFi glasses = null;
        ScannedCode.UrlBookmark flash = null;
        ScannedCode.GeoPoint sunGlassGender = null;
        ScannedCode.CalendarEvent foreheadGender = null;
        ScannedCode.ContactInfo met = null;
        ScannedCode.DriverLicense message = null;
        byte[] buffer = null;
        // Stays false unless field 17 is present.
        boolean platformInitialized = false;
        while (in.dataPosition() < recognizedTextOffset) {
            int flag = ParcelReader.readHeader(in);
            switch (ParcelReader.getFieldId(flag)) {
                case 2:
                    width = ParcelReader.readInt(in, flag);
                    break;
                case 3:
                    recognizedText = ParcelReader.createString(in, flag);
                    break;
                case 4:
                    recognizedLanguage = ParcelReader.createString(in, flag);
                    break;
                case 5:
                    orientation = ParcelReader.readInt(in, flag);
                    break;
                case 6:
                    // Reads a length-prefixed array of Points through Point.CREATOR; it stays null
                    // if field 6 is missing.
                    contourArea = ParcelReader.createTypedArray(in, flag, Point.CREATOR);
                    break;
                case 7:
                    // Each of ids 7 to 15 is bound to a different nested type's CREATOR. An id
                    // missing from the parcel leaves that payload null, so several payloads can be
                    // null at once.
                    bounding = ParcelReader.createParcelable(in, flag, ScannedCode.Email.CREATOR);
                    break;
                case 8:
                    label = ParcelReader.createParcelable(in, flag, ScannedCode.Phone.CREATOR);
                    break;
                case 9:
                     close = ParcelReader.createParcelable(in, flag, ScannedCode.Sms.CREATOR);
                    break;
                case 10:
                    glasses = ParcelReader.createParcelable(in, flag, ScannedCode.WiFi.CREATOR);
                    break;
                case 11:
                    flash = ParcelReader.createParcelable(in, flag, ScannedCode.UrlBookmark.CREATOR);
                    break;
                case 12:
                    sunGlassGender = ParcelReader.createParcelable(in, flag, ScannedCode.GeoPoint.CREATOR);
                    break;
                case 13:
                    foreheadGender = ParcelReader.createParcelable(in, flag, ScannedCode.CalendarEvent.CREATOR);
                    break;
                case 14:
                    met = ParcelReader.createParcelable(in, flag, ScannedCode.ContactInfo.CREATOR);
                    break;
                case 15:
                    message = ParcelReader.createParcelable(in, flag, ScannedCode.DriverLicense.CREATOR);
                    break;
                case 16:
                    // Raw bytes for id 16, kept as one array; null if absent.
                    buffer = ParcelReader.createByteArray(in, flag);
                    break;
                case 17:
                    platformInitialized = ParcelReader.readBoolean(in, flag);
                    break;
                default:
                    // Unknown ids are skipped by their declared size, so the position lands on the
                    // next header.
                    ParcelReader.skipUnknownField(in, flag);
                    break;
            }
        }
        // Confirms that reading ended exactly at the offset from the object header.
        ParcelReader.ensureAtEnd(in, recognizedTextOffset);
        // Argument order matches field ids 2 through 17; reordering the constructor parameters
        // without changing this call would put values into the wrong slots.
        return new ScannedCode(width, recognizedText, recognizedLanguage,
                orientation, contourArea, bounding, label,
                 close, glasses, flash,
                sunGlassGender, foreheadGender, met,

                message,buffer, platformInitialized);
    }


    @Override
    public final Object[] newArray(int size) {
        return new ScannedCode[size];
    }

}
