/*
 * Channel task that closes its channel when it finishes. On completion it closes without a cause.
 * On cancellation it closes with the cause, and passes the cause to the uncaught-exception handler
 * when close returns false and the cause was not already handled.
 */
package o;

public final class DelegatingHandler<E> extends ChannelTask implements ProducerHandle<E> {
   @Override
   public final void onCompleted(Object value) {
      ((ClosableChannel)this.getChannel()).close(null);
   }

   @Override
   public final boolean isActive() {
      return super.isActive();
   }

   @Override
   public final void onCancelled(Throwable cause, boolean handled) {
      if (!this.getChannel().close(cause) && !handled) {
         UncaughtExceptions.handle(this.getContext(), cause);
      }

   }

   public DelegatingHandler(TaskContext launcherFactory, MessageChannel job) {
      super(launcherFactory, job);
   }
}
