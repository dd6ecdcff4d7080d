/*
 * Posts a runnable, built from this task and its host, to one shared main-looper handler after a
 * delay; subclasses supply onTimeout. scheduledTime marks a pending post: postDelayed sets it to
 * the clock time, cancel clears it, and isPending reports whether it is nonzero.
 */
package o;

import android.os.Handler;

abstract class DelayedTask {
   private static volatile Handler handler;
   private final ServiceHost host;
   private final Runnable runnable;
   private volatile long scheduledTime;

   // One handler on the main looper, created lazily and shared by all tasks.
   private final Handler getHandler() {
      // The fast path skips the lock once the volatile field is set; the second check inside the
      // lock stops two threads from creating separate handlers.
      if (handler != null) {
         return handler;
      }
      synchronized (DelayedTask.class) {
         if (handler == null) {
            handler = new MainLooperHandler(this.host.getContext().getMainLooper());
         }
         return handler;
      }
   }

   DelayedTask(ServiceHost host) {
      ArgChecks.checkNotNull(host);
      this.host = host;
      this.runnable = new DelayedTaskRunnable(this, host);
   }

   final void cancel() {
      this.scheduledTime = 0;
      this.getHandler().removeCallbacks(this.runnable);
   }

   public final void postDelayed(long delayMillis) {
      // Cancelling first keeps at most one post queued, so a negative delay only cancels.
      this.cancel();
      if(delayMillis >= 0) {
         this.scheduledTime = this.host.getClock().currentTimeMillis();
         if(!this.getHandler().postDelayed(this.runnable, delayMillis)) {
            this.host.getLogger().error().log("Failed to schedule delayed post. time", delayMillis);
         }
      }

   }

   public abstract void onTimeout();

   public final boolean isPending() {
      boolean pending = false;
      if(this.scheduledTime != 0L) {
         pending = true;
      }

      return pending;
   }

   static void resetScheduledTime(DelayedTask task, long time) {
      task.scheduledTime = 0L;
   }
}
