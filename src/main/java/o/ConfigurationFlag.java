/*
 * Sends request specs through a Volley RequestQueue. enqueue turns each spec into a
 * RequestRouter.RouterRequest whose success and error listeners pass results on to the caller's
 * ResponseHandler. It then picks one of two retry policies built once in the constructor, logs the
 * request and adds it to the queue. The same two policy objects are reused for every request this
 * instance enqueues.
 */
package o;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.Response;

public final class ConfigurationFlag implements RequestEnqueuer {
    private int attempts;
    private final RequestQueue queue;
    private final int maxRetries;
    private final int shortTimeoutMs;
    private final RequestRouter router;
    private final int longTimeoutMs;
    private float backoff;
    private final DefaultRetryPolicy defaultPolicy;
    private final DefaultRetryPolicy mutationPolicy;

    @Override
    public final void enqueue(RequestSpec spec, ResponseHandler handler) {
        Checks.check(spec, "");
        Checks.check(handler, "");
        try {
            Checks.check(spec, "");
            Checks.check(handler, "");
            // The method code comes from RequestRouter.parseMethod applied to the spec's URL
            // string, and the spec's body is passed on unchanged into the request.
            int method = RequestRouter.parseMethod(spec.getUrl());
            Response.Listener<Payload> successListener = response -> RequestRouter.deliverResponse(handler, response);
            Response.ErrorListener errorListener = error -> RequestRouter.deliverError(handler, error);
            RequestRouter.RouterRequest request = new RequestRouter.RouterRequest(method, successListener, errorListener, spec, spec.getBody());

            // PATCH and POST requests get the longer timeout with one retry
            String url = spec.getUrl();
            boolean mutation = Checks.areEqual((Object) url, (Object) RemoteConfigManager.PATCH.name())
                    || Checks.areEqual((Object) url, (Object) RemoteConfigManager.POST.name());
            // With Volley's DefaultRetryPolicy, the default policy allows one 10 s attempt and no
            // retry. The mutation policy allows one retry, and because the backoff multiplier is 0
            // the retry keeps the same 20 s timeout, so there are at most two 20 s attempts.
            request.setRetryPolicy(mutation ? mutationPolicy : defaultPolicy);

            Tracer.Companion tracer = Tracer.INSTANCE;
            Checks.check(request.getMethod() + ", " + request.getUrl() + ", " + request.getBody(), "");
            Tracer.log();
            queue.add(request);
        } catch (ConversionException e) {
            Tracer.Companion tracer = Tracer.INSTANCE;
            Checks.check("Could not convert request for usabilla internal HTTP client", "");
            Tracer.log();
        }
    }

    public ConfigurationFlag(RequestQueue queue, RequestRouter requester) {
        Checks.check(queue, "");
        Checks.check(requester, "");

        this.queue = queue;
        this.router = requester;
        this.maxRetries = 1;
        this.shortTimeoutMs = 10 * 1000;
        this.longTimeoutMs = 20 * 1000;
        this.defaultPolicy = new DefaultRetryPolicy(shortTimeoutMs, 0, 0f);
        this.mutationPolicy = new DefaultRetryPolicy(longTimeoutMs, maxRetries, 0f);
    }
}
