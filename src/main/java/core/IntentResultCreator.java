/*
 * Rebuilds an IntentResult from a parcel by reading tagged fields up to the object's end position.
 * Field 1 is the version, field 2 an int code and field 3 an Intent, and unknown ids are skipped.
 * newArray gives the Parcelable framework typed arrays.
 */
package core;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntentResultCreator implements Parcelable.Creator {
	public IntentResultCreator() {
	}

	@Override
	public final Object createFromParcel(Parcel parcel) {
		int end = ParcelReader.readObjectHeader(parcel);
		int version = 0;
		int code = 0;
		Intent intent = null;
		// Fields may come in any order, and any field missing from the parcel keeps its default
		// set above (0, 0 or null).
		while(parcel.dataPosition() < end) {
			int header = ParcelReader.readHeader(parcel);
			switch(ParcelReader.getFieldId(header)) {
				case 1: {
					version = ParcelReader.readInt(parcel, header);
					break;
				}
				case 2: {
					code = ParcelReader.readInt(parcel, header);
					break;
				}
				case 3: {
					intent = ParcelReader.readParcelable(parcel, header, Intent.CREATOR);
					break;
				}
				default: {
					// Skipping unknown ids lets a parcel written with extra fields still be read.
					ParcelReader.skipField(parcel, header);
					break;
				}
			}
		}

		ParcelReader.ensureAtEnd(parcel, end);
		return new IntentResult(version, code, intent);
	}

	@Override
	public final Object[] newArray(int size) {
		return new IntentResult[size];
	}
}
