/*
 * Creates the sign-in client for the framework. It casts the options to SignInConfig, builds the
 * extras bundle from the client config, and constructs a SignInServiceClient with the enabled flag
 * set to true and the caller's connection listeners.
 */
package core;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

final class SignInClientBuilder extends ClientApi.Builder {
    @Override
    public final ClientApi.Client buildClient(Context context, Looper looper, ClientConfig config, Object options, ClientListeners.ConnectionListener connectionListener, ClientListeners.ConnectionFailedListener failedListener) {
        SignInConfig signInConfig = ((SignInConfig) options);
        // The extras built here belong to the new client, which later adds its package-name entry
        // to this same bundle in createBundle.
        Bundle extras = SignInServiceClient.createExtras(config);
        SignInServiceClient client = new SignInServiceClient(context, looper, true, config, extras, connectionListener, failedListener);
        return client;
    }
}
