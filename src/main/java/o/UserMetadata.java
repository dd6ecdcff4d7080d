/*
 * Runnable that prepares the backend resolved through Backend.get and then persists the stored
 * session; prepare runs before persist on every run.
 */
package o;

final class UserMetadata implements Runnable {
   private final AutoValue_CrashlyticsReport_Session1 session;
   private final Backend backend;

   UserMetadata(Backend backend, AutoValue_CrashlyticsReport_Session1 session) {
      this.session = session;
      this.backend = backend;
   }

   @Override
   public final void run() {
      Backend.get(this.backend).prepare();
      Backend.get(this.backend).persist(this.session);
   }
}
