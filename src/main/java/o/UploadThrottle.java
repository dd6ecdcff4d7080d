/*
 * Throttles upload submissions process-wide. getInstance lazily creates one shared instance from
 * the provider. upload sends a single-item request through a client built for the measurement
 * component only when no upload time has been recorded yet or more than 30 seconds have passed
 * since the last one. The check and the submission run under a lock on the instance.
 */
package o;

import android.content.Context;

import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicLong;

public final class UploadThrottle {
    private final Client client;
    private final ClientProvider provider;
    private static final Duration MIN_INTERVAL = DurationUtils.ofSeconds(30L);
    private static UploadThrottle instance;
    private final AtomicLong lastUploadTime = new AtomicLong(-1);

    static UploadThrottle getInstance(ClientProvider provider) {
        if (instance == null) {
            instance = new UploadThrottle(provider.getContext(), provider);
        }
        return instance;
    }

    private UploadThrottle(Context context, ClientProvider provider) {
        this.client = ClientFactory.create(context,
                ServiceRegistry.getInstance().getComponent("measurement:api").getClient());
        this.provider = provider;
    }

    public final void upload(int i, int i2, long j, long j2, int i3) {
        synchronized (this) {
            // The time is captured before submitting, so the callback records when the attempt
            // started rather than when the callback ran.
            long now = this.provider.getClock().now();
            // Only upload when no upload has succeeded within MIN_INTERVAL.
            if (this.lastUploadTime.get() == -1 || now - this.lastUploadTime.get() > MIN_INTERVAL.toMillis()) {
                // With a last recorded upload at 10000 ms, a call at 35000 ms is skipped because
                // 25000 is not above 30000, while a call at 40001 ms proceeds.
                this.client.submit(new UploadRequest(0, Arrays.asList(new UploadItem[]{new UploadItem(36301, i2, 0, j, j2, null, null, 0, i3)}))).addCallback((UploadListener) e -> this.lastUploadTime.set(now));
            }
        }
    }
}
