/*
 * Callable that prepares the backend and then returns whatever its recorder's record gives for the
 * three stored strings, passed in the order the constructor received them.
 */
package o;

import java.util.concurrent.Callable;

final class UserMetadataCallable implements Callable {
   private final String first;
   private final String second;
   private final String third;
   private final Backend backend;

   @Override
   public final Object call() {
      Backend.get(this.backend).prepare();
      return Backend.get(this.backend).getRecorder().record(this.first, this.second, this.third);
   }

   UserMetadataCallable(Backend backend, String first, String second, String third) {
      this.first = first;
      this.second = second;
      this.third = third;
      this.backend = backend;
   }
}
