/*
 * Marker interface; FirebaseAppLifecycleListener binds and unbinds implementing connections
 * without recording them.
 */
package o;

public interface FirebaseAppUserUnlockReceiver {
}
