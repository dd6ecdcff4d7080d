/*
 * An OkHttp interceptor that copies the incoming request through newBuilder and, since header()
 * replaces any existing value of that name, overwrites both headers. It then passes the copy down
 * the chain through proceed and returns the downstream response unchanged.
 */
package o;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sets JSON Content-Type and Accept headers on every request before it proceeds.
 */
public final class TransportManagerConverter implements Interceptor {
   @Override
   public final Response intercept(Interceptor.Chain chain) throws IOException {
      Intrinsics.checkNotNull(chain, "");
      Request request = chain.request();
      Request.Builder builder = request.newBuilder();
      // These null checks are on string literals, so they always pass.
      Intrinsics.checkNotNull("Content-Type", "");
      Intrinsics.checkNotNull("application/json", "");
      builder.header("Content-Type", "application/json");
      Intrinsics.checkNotNull("Accept", "");
      Intrinsics.checkNotNull("application/json", "");
      builder.header("Accept", "application/json");
      Response response = chain.proceed(builder.build());
      return response;
   }
}
