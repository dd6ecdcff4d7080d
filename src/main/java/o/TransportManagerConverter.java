package o;

import java.io.IOException;

/**
 * Sets JSON Content-Type and Accept headers on every request before it proceeds.
 */
public final class TransportManagerConverter implements RequestInterceptor {
   @Override
   public final HttpResponse intercept(RequestInterceptor.RequestChain chain) throws IOException, CloneNotSupportedException {
      NullChecks.checkNotNull(chain, "");
      HttpRequest request = chain.request();
      // Headers are set on a builder seeded from the incoming request.
      HttpRequest.Builder builder = new HttpRequest.Builder(request);
      NullChecks.checkNotNull("Content-Type", "");
      NullChecks.checkNotNull("application/json", "");
      builder.headers.set("Content-Type", "application/json");
      NullChecks.checkNotNull("Accept", "");
      NullChecks.checkNotNull("application/json", "");
      builder.headers.set("Accept", "application/json");
      // The rebuilt request, not the original one, goes down the chain; the response is returned
      // as is.
      HttpResponse response = chain.proceed(builder.build());
      return response;
   }
}
