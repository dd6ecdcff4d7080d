/*
 * Runnable that prepares the backend and then calls persistEnabled with the stored enabled state
 * and key, in that argument order.
 */
package o;

final class UserMetadataSerializeableKeysMapRunnable implements Runnable {
   private final EnabledState enabled;
   private final String key;
   private final Backend backend;

   UserMetadataSerializeableKeysMapRunnable(Backend backend, EnabledState enabled, String key) {
      this.enabled = enabled;
      this.key = key;
      this.backend = backend;
   }

   @Override
   public final void run() {
      Backend.get(this.backend).prepare();
      Backend.get(this.backend).persistEnabled(this.enabled, this.key);
   }
}
