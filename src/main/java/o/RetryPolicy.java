/*
 * Picks the trust manager for a host name. The result is the statically installed base manager, or
 * a Response wrapping it when a filter entry matches the host and skipCustom is false. Calling
 * before trustManager is set throws IllegalStateException.
 */
package o;

import javax.net.ssl.X509TrustManager;

public final class RetryPolicy {
    public static X509TrustManager trustManager;
    public static boolean skipCustom;
    public static ResponseDelivery responseDelivery;

    public static X509TrustManager getTrustManager(final String s) {
        final X509TrustManager trustManager = RetryPolicy.trustManager;
        if (trustManager != null) {
            final RequestQueueRequestFilter filter = sendRequestEvent.extraCallback().onActivityResized;
            if (RequestQueueRequestFinishedListener.onActivityResized().onActivityLayout(s)) {
                onRequestEvent match = null;
                // An entry whose onActivityLayout string equals the host wins at once. Otherwise
                // only entries with onNavigationEvent set can match, as dot-separated suffixes,
                // and the longest matching suffix is kept. For example, host a.b.test matches
                // b.test but not ab.test.
                for (final onRequestEvent candidate : filter.extraCallback) {
                    if (candidate.onActivityLayout.equals(s)) {
                        match = candidate;
                        break;
                    }
                    if (!candidate.onNavigationEvent) {
                        continue;
                    }
                    final String domain = candidate.onActivityLayout;
                    if (!s.endsWith(domain) || s.charAt(s.length() - domain.length() - 1) != '.' || (match != null && candidate.onActivityLayout.length() <= match.onActivityLayout.length())) {
                        continue;
                    }
                    match = candidate;
                }
                if (match != null && !RetryPolicy.skipCustom) {
                    return new Response(s, match, trustManager);
                }
                return trustManager;
            } else {
                final StringBuilder sb = new StringBuilder("Invalid domain supplied: ");
                sb.append(s);
                throw new IllegalArgumentException(sb.toString());
            }
        }
        throw new IllegalStateException("TrustManagerBuilder has not been initialized");
    }
}
