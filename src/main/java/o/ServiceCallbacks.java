/*
 * Callbacks an implementer supplies for finishing a JobParameters job with a flag, handling a new
 * Intent, and stopping for a start id.
 */
package o;

import android.app.job.JobParameters;
import android.content.Intent;

public interface ServiceCallbacks {
    void onJobFinished(JobParameters jobParameters, boolean flag);

    void onNewIntent(Intent intent);

    boolean stopSelfForId(int startId);
}
