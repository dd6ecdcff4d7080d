/*
 * A final subclass of FirebaseRemoteConfigKtxRegistrar with no members, so it cannot be extended
 * further.
 */
package o;

public final class FirebaseRemoteConfigClientException extends FirebaseRemoteConfigKtxRegistrar {
}
