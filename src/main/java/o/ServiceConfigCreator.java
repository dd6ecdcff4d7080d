/*
 * Converts ServiceConfig to and from a Parcel as a sequence of numbered fields inside an object
 * header. writeParams emits each field with its id, and createFromParcel reads field headers until
 * the data position reaches the end the object header gave, dispatching on the id, so fields may
 * come in any order and absent ones keep their defaults. newArray supplies typed arrays for the
 * Parcelable.Creator contract.
 */
package o;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

public final class ServiceConfigCreator implements Parcelable.Creator {
    /**
     * Writes ids 1 to 8 and 10 to 15, never 9; the position from beginObjectHeader is handed back
     * to finishObjectHeader to close the object, so every field write must sit between the two
     * calls.
     */
    static void writeParams(ServiceConfig serviceConfig, Parcel parcel, int flags) {
        int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, serviceConfig.versionCode);
        ParcelWriter.writeInt(parcel, 2, serviceConfig.majorVersion);
        ParcelWriter.writeInt(parcel, 3, serviceConfig.minorVersion);
        ParcelWriter.writeString(parcel, 4, serviceConfig.packageName, false);
        ParcelWriter.writeIBinder(parcel, 5, serviceConfig.binder, false);
        ParcelWriter.writeTypedArray(parcel, 6, serviceConfig.scopes, flags, false);
        ParcelWriter.writeBundle(parcel, 7, serviceConfig.extras, false);
        ParcelWriter.writeParcelable(parcel, 8, serviceConfig.account, flags, false);
        ParcelWriter.writeTypedArray(parcel, 10, serviceConfig.featureArray, flags, false);
        ParcelWriter.writeTypedArray(parcel, 11, serviceConfig.optionalFeatures, flags, false);
        ParcelWriter.writeBoolean(parcel, 12, serviceConfig.allowed);
        ParcelWriter.writeInt(parcel, 13, serviceConfig.connectionId);
        ParcelWriter.writeBoolean(parcel, 14, serviceConfig.legacyFlag);
        // Field 15 comes from getTag() rather than from a field read directly.
        ParcelWriter.writeString(parcel, 15, serviceConfig.getTag(), false);
        ParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // The returned value serves as the object's end position, bounding the field loop below.
        int readObjectHeader = ParcelReader.readObjectHeader(parcel);
        // Defaults apply when a field is absent: empty scope and feature arrays, a fresh empty
        // Bundle, null strings, binder and account, zero ints and false booleans. E.g. a parcel
        // holding only field 1 yields a config with that versionCode and all these defaults.
        Scope[] scopesArr = ServiceConfig.EMPTY_SCOPES;
        Bundle bundle = new Bundle();
        FeatureInfo[] featureArray = ServiceConfig.EMPTY_FEATURES;
        // Starts as the same shared empty array as featureArray.
        FeatureInfo[] optionalFeatures = featureArray;
        String str = null;
        IBinder iBinder = null;
        Account account = null;
        String tag = null;
        int versionCode = 0;
        int majorVersion = 0;
        int minorVersion = 0;
        boolean allowed = false;
        int connectionId = 0;
        boolean legacyFlag = false;
        while (parcel.dataPosition() < readObjectHeader) {
            int readFieldHeader = ParcelReader.readFieldHeader(parcel);
            // The field id is pulled from the header, while each reader call receives the whole
            // header.
            switch (ParcelReader.getFieldId(readFieldHeader)) {
                case 1:
                    versionCode = ParcelReader.readInt(parcel, readFieldHeader);
                    break;
                case 2:
                    majorVersion = ParcelReader.readInt(parcel, readFieldHeader);
                    break;
                case 3:
                    minorVersion = ParcelReader.readInt(parcel, readFieldHeader);
                    break;
                case 4:
                    str = ParcelReader.readString(parcel, readFieldHeader);
                    break;
                case 5:
                    iBinder = ParcelReader.readIBinder(parcel, readFieldHeader);
                    break;
                case 6:
                    scopesArr = ParcelReader.readTypedArray(parcel, readFieldHeader, Scope.CREATOR);
                    break;
                case 7:
                    bundle = ParcelReader.readBundle(parcel, readFieldHeader);
                    break;
                case 8:
                    account = ParcelReader.readParcelable(parcel, readFieldHeader, Account.CREATOR);
                    break;
                case 10:
                    featureArray = ParcelReader.readTypedArray(parcel, readFieldHeader, FeatureInfo.CREATOR);
                    break;
                case 11:
                    optionalFeatures = ParcelReader.readTypedArray(parcel, readFieldHeader, FeatureInfo.CREATOR);
                    break;
                case 12:
                    allowed = ParcelReader.readBoolean(parcel, readFieldHeader);
                    break;
                case 13:
                    connectionId = ParcelReader.readInt(parcel, readFieldHeader);
                    break;
                case 14:
                    legacyFlag = ParcelReader.readBoolean(parcel, readFieldHeader);
                    break;
                case 15:
                    tag = ParcelReader.readString(parcel, readFieldHeader);
                    break;
                // Unknown ids, including 9, are skipped, so fields this reader does not know do
                // not stop decoding.
                default:
                    ParcelReader.skipUnknownField(parcel, readFieldHeader);
                    break;
            }
        }
        // Closes the object using the same end position that bounded the loop.
        ParcelReader.finishObjectHeader(parcel, readObjectHeader);
        // Passes values in the constructor's order: ids 1 to 8, then 10 to 15.
        return new ServiceConfig(versionCode, majorVersion, minorVersion, str, iBinder, scopesArr, bundle, account,
                featureArray, optionalFeatures, allowed, connectionId, legacyFlag, tag);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new ServiceConfig[size];
    }
}
