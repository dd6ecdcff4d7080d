/*
 * Rebuilds SignInRequestData from a parcel. It reads tagged fields until the recorded end: field 1
 * is a version int and field 2 an AccountRequest built through its CREATOR. Unknown field ids are
 * skipped, and newArray gives typed arrays.
 */
package core;

import android.os.Parcel;
import android.os.Parcelable;

public final class SignInRequestDataCreator implements Parcelable.Creator {
	public SignInRequestDataCreator() {
	}

	@Override
	public final Object createFromParcel(Parcel parcel) {
		int version = 0;
		AccountRequest request = null;
		int end = ParcelReader.readObjectHeader(parcel);
		// Missing fields keep their defaults, a version of 0 and a null request, and fields may
		// come in any order.
		while(parcel.dataPosition() < end) {
			int header = ParcelReader.readHeader(parcel);
			switch(ParcelReader.getFieldId(header)) {
				case 1: {
					version = ParcelReader.readInt(parcel, header);
					break;
				}
				case 2: {
					request = ParcelReader.readParcelable(parcel, header, AccountRequest.CREATOR);
					break;
				}
				default: {
					ParcelReader.skipField(parcel, header);
					break;
				}
			}
		}

		ParcelReader.ensureAtEnd(parcel, end);
		return new SignInRequestData(version, request);
	}

	@Override
	public final Object[] newArray(int size) {
		return new SignInRequestData[size];
	}
}
