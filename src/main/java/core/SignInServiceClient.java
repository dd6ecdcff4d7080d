/*
 * Binds to the remote sign-in service through the ServiceClient base, naming the service by its
 * action and interface strings. createBundle adds the caller's real package name to the extras
 * bundle that createExtras built from ClientConfig. signIn works out an account, possibly a saved
 * one, and the session id, wraps them in a request and sends it through the service proxy.
 * getService must therefore already return a SignInServiceProxy when signIn runs. startSignIn is
 * the same call with no-op callbacks.
 */
package core;

import android.accounts.Account;
import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;

/**
 * Client for the sign-in service reached through Google Play services.
 */
public final class SignInServiceClient extends ServiceClient implements SignInHandler {
    /**
     * Read by AccountOptionsClientBuilder when it handles its options.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Set to true in the constructor whatever the enabled argument holds, and returned as-is by
     * isSignInRequired.
     */
    private final boolean connected;
    private final ClientConfig clientOptions;
    private final Bundle extras;
    /**
     * Copied from config at construction, and signIn needs it to be non-null.
     */
    private final Integer sessionId;

    public SignInServiceClient(Context context, Looper looper, boolean enabled, ClientConfig config, Bundle extras, ClientListeners.ConnectionListener connectionListener, ClientListeners.ConnectionFailedListener failedListener) {
        super(context, looper, 44, config, connectionListener, failedListener);
        this.connected = true;
        this.clientOptions = config;
        this.extras = extras;
        this.sessionId = config.sessionId;
    }

    @Override
    public final IInterface createServiceInterface(IBinder binder) {
        // A null binder gives a null interface instead of a proxy.
        if (binder == null) {
            return null;
        } else {
            // queryLocalInterface returns the in-process object when the service lives in the same
            // process; that object is reused only if it is already a SignInServiceProxy, otherwise
            // the raw binder is wrapped.
            IInterface local = binder.queryLocalInterface("com.google.android.gms.signin.internal.ISignInService");
            if ((local instanceof SignInServiceProxy)) {
                return ((SignInServiceProxy) local);
            }
            return new SignInServiceProxy(binder);
        }
    }

    @Override
    public final Bundle createBundle() {
        String packageName = this.clientOptions.realClientPackageName;
        // The key is added only when the configured package differs from this context's package;
        // when realClientPackageName is null, equals is false, so the key is written with a null
        // value.
        if (!getContext().getPackageName().equals(packageName)) {
            // This changes the shared extras bundle in place, so the entry stays for every later
            // call.
            this.extras.putString("com.google.android.gms.signin.internal.realClientPackageName", this.clientOptions.realClientPackageName);
        }
        return this.extras;
    }

    @Override
    public final void signIn(SignInCallbacks callbacks) {
        // A null callbacks argument is rejected with a NullPointerException in the else branch.
        if (callbacks != null) {
            try {
                Account account = this.clientOptions.account;
                // A config with no account falls back to a placeholder account named "<<default
                // account>>" of type "com.google".
                if (account == null) {
                    account = new Account("<<default account>>", "com.google");
                }
                com.google.android.gms.auth.api.signin.GoogleSignInAccount signInAccount = null;
                // The saved account is looked up only when the account name is the placeholder,
                // which also covers a configured account that has that name.
                if ("<<default account>>".equals(account.name)) {
                    signInAccount = SignInAccountStore.getInstance(this.getContext()).getSavedAccount();
                }
                Number id = this.sessionId;
                // A missing session id throws NullPointerException, which the RemoteException
                // handler below does not catch, so it reaches the caller.
                if (id == null) {
                    throw new NullPointerException("null reference");
                }
                int idValue = id.intValue();
                AccountRequest request = new AccountRequest(account, idValue, signInAccount);
                ((SignInServiceProxy) this.getService()).signIn(new SignInRequestData(1, request), callbacks);
                return;
            } catch (RemoteException e) {
                // Report the failed service call back to the caller.
                try {
                    // A failed service call is reported to the same callbacks as a response with
                    // version 1 and a ConnectionStatus of code 8.
                    callbacks.onSignInComplete(new SignInResponseData(1, new ConnectionStatus(8, null), null));
                } catch (RemoteException ignored) {
                }
                // If delivering that failure also throws RemoteException, nothing is left to tell,
                // so it is dropped and the method returns.
                return;
            }
        } else {
            throw new NullPointerException("Expecting a valid ISignInCallbacks");
        }
    }

    @Override
    public final void startSignIn() {
        // Sends the same request but with SignInCallbackStubs.NoOp callbacks, so the caller gets
        // no callback of its own.
        this.signIn(new SignInCallbackStubs.NoOp());
    }

    /**
     * Builds the extras bundle once per client. The requested account is always stored, even when
     * null, and the session id only when present. The remaining keys get fixed values, with
     * usePromptModeForAuthCode as the only true flag.
     */
    public static Bundle createExtras(ClientConfig config) {
        SignInConfig signInConfig = config.signInConfig;
        Integer sessionId = config.sessionId;
        Bundle bundle = new Bundle();
        bundle.putParcelable("com.google.android.gms.signin.internal.clientRequestedAccount", config.account);
        if (sessionId != null) {
            bundle.putInt("com.google.android.gms.common.internal.ClientSettings.sessionId", sessionId.intValue());
        }
        bundle.putBoolean("com.google.android.gms.signin.internal.offlineAccessRequested", false);
        bundle.putBoolean("com.google.android.gms.signin.internal.idTokenRequested", false);
        bundle.putString("com.google.android.gms.signin.internal.serverClientId", null);
        bundle.putBoolean("com.google.android.gms.signin.internal.usePromptModeForAuthCode", true);
        bundle.putBoolean("com.google.android.gms.signin.internal.forceCodeForRefreshToken", false);
        bundle.putString("com.google.android.gms.signin.internal.hostedDomain", null);
        bundle.putString("com.google.android.gms.signin.internal.logSessionId", null);
        bundle.putBoolean("com.google.android.gms.signin.internal.waitForAccessTokenRefresh", false);
        return bundle;
    }

    @Override
    public final boolean isSignInRequired() {
        return this.connected;
    }

    @Override
    public final String getServiceAction() {
        return "com.google.android.gms.signin.service.START";
    }

    @Override
    public final String getInterfaceName() {
        // Must be the same string that createServiceInterface passes to queryLocalInterface.
        return "com.google.android.gms.signin.internal.ISignInService";
    }

    @Override
    public final int getRequiredVersion() {
        return 12451000;
    }
}
