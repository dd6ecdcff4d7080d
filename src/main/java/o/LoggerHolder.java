/*
 * Holds one Logger built at class load and hands out that instance.
 */
package o;

final class LoggerHolder {
   private static final AppLogger logger = new Logger();

   static AppLogger getLogger() {
      return logger;
   }
}
