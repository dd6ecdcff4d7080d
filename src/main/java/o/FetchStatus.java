package o;

/**
 * A FirebaseRemoteConfigInfo subclass adding only a public no-argument constructor.
 */
class FetchStatus
extends FirebaseRemoteConfigInfo {
    public FetchStatus() {
    }
}
