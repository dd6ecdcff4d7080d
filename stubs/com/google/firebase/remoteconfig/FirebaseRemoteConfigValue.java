// Stand-in for a Firebase Remote Config value (see FirebaseRemoteConfig in this folder).
package com.google.firebase.remoteconfig;

/**
 * Offers only asString, unlike the real value.
 */
public class FirebaseRemoteConfigValue {
    private final String value;

    FirebaseRemoteConfigValue(String value) {
        this.value = value;
    }

    /** A key the server does not have reads as "", as with the real service. */
    public String asString() {
        return value == null ? "" : value;
    }
}
