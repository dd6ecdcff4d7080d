/*
 * Builds UpdateOptions while tracking which required properties have been set in the initBits
 * bitmask: bit 1 stands for appUpdateType and bit 2 for allowAssetPackDeletion. build refuses to
 * run until both bits are present.
 */
package o;

final class SettingsV3JsonTransform extends UpdateOptions.Builder {
    byte initBits;
    private boolean allowAssetPackDeletion;
    int appUpdateType;

    @Override
    public UpdateOptions.Builder allowAssetPackDeletion() {
        // The flag is always set to false, and the call marks bit 2 as set.
        this.allowAssetPackDeletion = false;
        initBits |= 2;
        return this;
    }

    @Override
    public UpdateOptions build() {
        // Example: with initBits equal to 1, the message is "Missing required properties:
        // allowAssetPackDeletion".
        if (initBits != 3) {
            StringBuilder sb = new StringBuilder();
            if ((initBits & 1) == 0) {
                sb.append(" appUpdateType");
            }
            if ((initBits & 2) == 0) {
                sb.append(" allowAssetPackDeletion");
            }
            String valueOf = String.valueOf(sb.toString());
            throw new IllegalStateException(valueOf.length() != 0 ? "Missing required properties:".concat(valueOf) : new String("Missing required properties:"));
        }
        return new MiddleOutStrategy(this.appUpdateType, this.allowAssetPackDeletion);
    }
}
