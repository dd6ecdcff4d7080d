package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class BundleHolderCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int validateObjectHeader = ParcelReader.beginObjectHeader(parcel);
    Bundle bundle = null;
    // Reads fields up to the end offset from the header. Only field 1 is read as the bundle and
    // others are skipped. If it is absent the bundle stays null; if repeated, the last wins.
    while (parcel.dataPosition() < validateObjectHeader) {
      int readHeader = ParcelReader.readHeader(parcel);
      if (ParcelReader.getFieldId(readHeader) != 1) {
        ParcelReader.skipUnknownField(parcel, readHeader);
      } else {
        bundle = ParcelReader.readBundle(parcel, readHeader);
      }
    }
    ParcelReader.finishObjectHeader(parcel, validateObjectHeader);
    return new BundleHolder(bundle);
  }

  @Override
  public final Object[] newArray(int i) {
    return new BundleHolder[i];
  }
}
