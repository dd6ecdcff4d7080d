/*
 * Adds no members; it only extends FcmLifecycleCallbacks under another name.
 */
package o;

public interface FirebaseCommonLegacyRegistrar extends FcmLifecycleCallbacks {
}
