/*
 * Runnable that prepares the backend and then stores the session; it differs from UserMetadata
 * only in calling store instead of persist.
 */
package o;

final class UserMetadataRunnable implements Runnable {
   private final AutoValue_CrashlyticsReport_Session1 session;
   private final Backend backend;

   UserMetadataRunnable(Backend backend, AutoValue_CrashlyticsReport_Session1 session) {
      this.session = session;
      this.backend = backend;
   }

   @Override
   public final void run() {
      Backend.get(this.backend).prepare();
      Backend.get(this.backend).store(this.session);
   }
}
