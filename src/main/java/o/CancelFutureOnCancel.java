/*
 * Cancellation handler that cancels a held Future without interrupting it, and only when a
 * non-null cause is given. onCancel and invoke apply the same rule, and invoke also returns the
 * shared UserAgentPublisher instance.
 */
package o;

import java.util.concurrent.Future;

final class CancelFutureOnCancel extends CancellationHandler {
   private final Future<?> future;

   @Override
   public void onCancel(Throwable cause) {
      if (cause != null) {
         this.future.cancel(false);
      }

   }

   @Override
   public Object invoke(Object cause) {
      if ((Throwable)cause != null) {
         this.future.cancel(false);
      }

      return UserAgentPublisher.INSTANCE;
   }

   public CancelFutureOnCancel(Future<?> future) {
      this.future = future;
   }

   @Override
   public String toString() {
      return "CancelFutureOnCancel[" + this.future + ']';
   }
}
