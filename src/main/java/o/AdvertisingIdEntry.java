/*
 * Bundles three values into one record used within package o; nothing checks them, so a null
 * advertisingId is kept as given.
 */
package o;

/**
 * Immutable value of a String, a boolean and a long. All fields are final and set only in the
 * constructor.
 */
final class AdvertisingIdEntry {
    final String advertisingId;
    final boolean limitAdTrackingEnabled;
    final long expiryTime;

    AdvertisingIdEntry(String advertisingId,
                       boolean limitAdTrackingEnabled,
                       long expiryTime) {
        this.advertisingId = advertisingId;
        this.limitAdTrackingEnabled = limitAdTrackingEnabled;
        this.expiryTime = expiryTime;
    }
}
