/*
 * Casts the builder's options argument to AccountOptions and reads
 * SignInServiceClient.DEFAULT_VALUE while handling the client-build callback.
 */
package core;

import android.content.Context;
import android.os.Looper;

final class AccountOptionsClientBuilder extends ClientApi.Builder {
    @Override
    public final ClientApi.Client buildClient(Context context, Looper looper, ClientConfig config, Object options, ClientListeners.ConnectionListener connectionListener, ClientListeners.ConnectionFailedListener failedListener) {
        // The options object has to be an AccountOptions; any other non-null type makes this cast
        // throw ClassCastException.
        AccountOptions accountOptions = ((AccountOptions) options);
        int defaultValue = SignInServiceClient.DEFAULT_VALUE;
        throw null;
    }
}
