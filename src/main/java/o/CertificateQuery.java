/*
 * Carries a named certificate query with two boolean options and writes it into a Parcel as four
 * tagged fields inside an object header. One constructor takes a ready certificate. The other asks
 * a binder for wrapped bytes and builds a ByteCertificate from them, leaving the certificate null
 * when that fails.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class CertificateQuery extends ParcelableBase {
    public static final Parcelable.Creator<CertificateQuery> CREATOR = new CertificateQueryCreator();
    private final String queryName;

    private final Certificate2 certificate;
    private final boolean firstOption;
    private final boolean secondOption;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned header value marks where the object starts, and finishObjectHeader needs it
        // at the end, so every field must be written between those two calls.
        int header = ParcelWriter.beginObjectHeader(parcel);

        String name = this.queryName;
        // Tags 1 to 4 identify each field inside the header-delimited object, so each tag appears
        // once.
        ParcelWriter.writeString(parcel, 1, name, false);

        Certificate2 certificate2 = this.certificate;
        // A missing certificate is only logged as a warning; writing continues and the binder
        // field is written from the null value.
        if (certificate2 == null) {
            Log.w("GoogleCertificatesQuery", "certificate binder is null");
            certificate2 = null;
        }
        ParcelWriter.writeBinder(parcel, 2, certificate2, false);

        boolean first = this.firstOption;
        ParcelWriter.writeBoolean(parcel, 3, first);

        boolean second = this.secondOption;
        ParcelWriter.writeBoolean(parcel, 4, second);

        ParcelWriter.finishObjectHeader(parcel, header);
    }

    CertificateQuery(String queryName, IBinder binder, boolean firstOption, boolean secondOption) {
        byte[] bytes;
        ByteCertificate byteCertificate = null;
        this.queryName = queryName;
        // A null binder skips unwrapping entirely and leaves the certificate null without any log
        // entry.
        if (binder != null) {
            try {
                // The remote call returns an object wrapper whose content is cast to a byte array;
                // a null wrapper or null content both end in an error log and a null certificate.
                IObjectWrapper wrapper = CertificateServiceStub.asInterface(binder).getWrappedBytes();
                if (wrapper == null) {
                    bytes = null;
                } else {
                    bytes = (byte[]) ObjectWrapper.unwrap(wrapper);
                }
                if (bytes != null) {
                    byteCertificate = new ByteCertificate(bytes);
                } else {
                    Log.e("GoogleCertificatesQuery", "Could not unwrap certificate");
                }
            } catch (RemoteException e) {
                Log.e("GoogleCertificatesQuery", "Could not unwrap certificate", e);
            }
        }
        this.certificate = byteCertificate;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
    }

    CertificateQuery(String queryName, Certificate2 certificate2, boolean firstOption, boolean secondOption) {
        this.queryName = queryName;
        this.certificate = certificate2;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
    }
}
