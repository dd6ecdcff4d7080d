/*
 * Counts a shared CountDownLatch down once per completion, ignoring the result, so a thread
 * awaiting the latch can resume once the expected number of completions have arrived.
 */
package o;

import java.util.concurrent.CountDownLatch;

public final class LatchCompletionListener implements CompletionListener {
    public final CountDownLatch latch;

    @Override // o.CompletionListener
    public final void onComplete(TaskResult result) {
        this.latch.countDown();
    }

    public LatchCompletionListener(CountDownLatch countDownLatch) {
        this.latch = countDownLatch;
    }
}
