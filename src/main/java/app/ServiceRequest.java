/*
 * Parcelable request describing a call to a remote service: the caller's identity, the account,
 * requested scopes, extras and feature lists. The constructor replaces null arrays and extras with
 * empty values, so readers never see null for those fields. How the account is set depends on
 * versionCode, and parceling is delegated to ServiceRequestCreator.
 */
package app;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

final public class ServiceRequest extends BaseParcelable {
    final int versionCode;
    final int requestType;
    final int callingUid;
    String packageName;
    IBinder serviceBinder;
    com.google.android.gms.common.api.Scope[] scopes;
    Bundle extras;
    Account account;
    ApiFeature[] features;
    ApiFeature[] optionalFeatures;
    final boolean authenticated;
    final int callingPid;
    boolean useDefaultAccount;
    public static final Parcelable.Creator<ServiceRequest> CREATOR = new ServiceRequestCreator();
    /**
     * Shared zero-length arrays that stand in for null scope and feature arrays across all
     * instances.
     */
    static final com.google.android.gms.common.api.Scope[] EMPTY_SCOPES = new com.google.android.gms.common.api.Scope[0];
    static final ApiFeature[] EMPTY_FEATURES = new ApiFeature[0];
    private final String attributionTag;

    ServiceRequest(final int versionCode, final int requestType, final int callingUid, final String packageName, final IBinder serviceBinder, com.google.android.gms.common.api.Scope[] scopes, Bundle extras, final Account account, ApiFeature[] features, ApiFeature[] optionalFeatures, final boolean authenticated, final int callingPid, final boolean useDefaultAccount, final String attributionTag) {
        // After these defaults are applied, scopes, extras, features and optionalFeatures are
        // never null.
        if (scopes == null) {
            scopes = ServiceRequest.EMPTY_SCOPES;
        }
        if (extras == null) {
            extras = new Bundle();
        }
        if (features == null) {
            features = ServiceRequest.EMPTY_FEATURES;
        }
        if (optionalFeatures == null) {
            optionalFeatures = ServiceRequest.EMPTY_FEATURES;
        }
        this.versionCode = versionCode;
        this.requestType = requestType;
        this.callingUid = callingUid;
        // Reuse the constant instance for the GMS package name
        if ("com.google.android.gms".equals(packageName)) {
            this.packageName = "com.google.android.gms";
        }
        else {
            this.packageName = packageName;
        }
        // For versionCode 0 or 1, the account is resolved from the binder, the account argument is
        // ignored and serviceBinder stays null. A versionCode of 1 with a null binder therefore
        // gives a null account. From version 2 on, both values are stored as given.
        if (versionCode < 2) {
            Account resolvedAccount;
            if (serviceBinder != null) {
                resolvedAccount = AccountResolver.resolveAccount(AccountSource.Stub.asInterface(serviceBinder));
            }
            else {
                resolvedAccount = null;
            }
            this.account = resolvedAccount;
        }
        else {
            this.serviceBinder = serviceBinder;
            this.account = account;
        }
        this.scopes = scopes;
        this.extras = extras;
        this.features = features;
        this.optionalFeatures = optionalFeatures;
        this.authenticated = authenticated;
        this.callingPid = callingPid;
        this.useDefaultAccount = useDefaultAccount;
        this.attributionTag = attributionTag;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        // The field layout is defined in ServiceRequestCreator.writeParams, so reading and writing
        // stay in one place.
        ServiceRequestCreator.writeParams(this, parcel, n);
    }

    public final String getAttributionTag() {
        return this.attributionTag;
    }
}
