/*
 * Supplies the builder hook that turns a connection request's arguments into a new ApiClient.
 */
package o;

import android.content.Context;
import android.os.Looper;

final class ApiClientFactory extends ServiceApi.ClientBuilder {
    @Override
    public final ServiceApi.Client createClient(Context context, Looper looper, ClientConfiguration configuration, Object obj, ConnectionCallback callback, ConnectionFailedListener listener) {
        // The options argument must be an ApiFeature or null; any other type throws
        // ClassCastException here.
        return new ApiClient(context, looper, configuration, (ApiFeature) obj, callback, listener);
    }
}
