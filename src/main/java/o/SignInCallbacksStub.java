/*
 * Binder stub for the ISignInCallbacks interface: incoming transactions are decoded by code. Each
 * handled code reads its typed parcelables in the order the sender wrote them, then calls
 * enforceNoDataAvail. Only code 8 passes its payload on, to onActivityLayout. The rest read and
 * drop their data.
 */
package o;

import android.os.Parcel;

public abstract class SignInCallbacksStub extends FirebaseAnalyticsConsentStatus implements setModelClass {
    public SignInCallbacksStub() {
        super("com.google.android.gms.signin.internal.ISignInCallbacks");
    }

    @Override // o.FirebaseAnalyticsConsentStatus
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Codes 3, 4, 6, 7, 8 and 9 are handled. Codes 1, 2 and 5 fall into default like any other
        // unknown code.
        switch (code) {
            case 3:
                // Reads must follow the sender's write order. Swapping these two would parse each
                // object with the other's CREATOR.
                setItemMaxLines result = (setItemMaxLines) AnalyticsConnector.readTypedObject(data, setItemMaxLines.CREATOR);
                getState state = (getState) AnalyticsConnector.readTypedObject(data, getState.CREATOR);
                AnalyticsConnector.enforceNoDataAvail(data);
                break;
            case 4:
                AnalyticsConnector.readTypedObject(data, com.google.android.gms.common.api.Status.CREATOR);
                AnalyticsConnector.enforceNoDataAvail(data);
                break;
            case 6:
                AnalyticsConnector.readTypedObject(data, com.google.android.gms.common.api.Status.CREATOR);
                AnalyticsConnector.enforceNoDataAvail(data);
                break;
            case 7:
                com.google.android.gms.common.api.Status status = (com.google.android.gms.common.api.Status) AnalyticsConnector.readTypedObject(data, com.google.android.gms.common.api.Status.CREATOR);
                com.google.android.gms.auth.api.signin.GoogleSignInAccount account = (com.google.android.gms.auth.api.signin.GoogleSignInAccount) AnalyticsConnector.readTypedObject(data, com.google.android.gms.auth.api.signin.GoogleSignInAccount.CREATOR);
                AnalyticsConnector.enforceNoDataAvail(data);
                break;
            case 8:
                getLog response = (getLog) AnalyticsConnector.readTypedObject(data, getLog.CREATOR);
                AnalyticsConnector.enforceNoDataAvail(data);
                // The only handler that calls onward, and only after the parcel has been fully
                // read.
                onActivityLayout(response);
                break;
            case 9:
                setModel model = (setModel) AnalyticsConnector.readTypedObject(data, setModel.CREATOR);
                AnalyticsConnector.enforceNoDataAvail(data);
                break;
            // Returning false leaves the transaction unhandled and writes nothing to the reply.
            default:
                return false;
        }
        // Every handled code replies with no exception and returns true, even when its data is
        // dropped.
        reply.writeNoException();
        return true;
    }
}
