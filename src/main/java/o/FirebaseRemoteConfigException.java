/*
 * A package-private class whose only member is a public no-argument constructor that does nothing.
 */
package o;

class FirebaseRemoteConfigException {

    public FirebaseRemoteConfigException() {}
}
