/*
 * Callable that prepares the backend and returns the recorder's serialize result for the three
 * stored strings in constructor order; it mirrors UserMetadataCallable, with serialize in place of
 * record.
 */
package o;

import java.util.concurrent.Callable;

final class UserMetadataSerializeableKeysMap implements Callable {
   private final String first;
   private final String second;
   private final String third;
   private final Backend backend;

   @Override
   public final Object call() {
      Backend.get(this.backend).prepare();
      return Backend.get(this.backend).getRecorder().serialize(this.first, this.second, this.third);
   }

   UserMetadataSerializeableKeysMap(Backend backend, String first, String second, String third) {
      this.first = first;
      this.second = second;
      this.third = third;
      this.backend = backend;
   }
}
