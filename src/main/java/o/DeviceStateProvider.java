/*
 * Wraps a DeviceState provider built from DeviceStateModule. The static isEnabled check reads it
 * through the shared INSTANCE.
 */
package o;

public final class DeviceStateProvider implements Provider<DeviceState> {
    private static DeviceStateProvider INSTANCE = new DeviceStateProvider();
    private final Provider<DeviceState> deviceStateProvider;

    public static boolean isEnabled() {
        // Each call goes through get, so the result reflects whatever the wrapped provider returns
        // at that moment.
        return INSTANCE.get().isEnabled();
    }

    public DeviceStateProvider() {
        deviceStateProvider = Providers.provider(new DeviceStateModule());
    }

    @Override
    public final DeviceState get() {
        return deviceStateProvider.get();
    }
}
