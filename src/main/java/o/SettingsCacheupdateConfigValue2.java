/*
 * A generic lookup from a getAccentedText name to a value of type T. The nested onActivityLayout
 * holder creates its single instance during class initialization, by wrapping the shared
 * FirebaseRemoteConfigExternalSyntheticLambda2.onActivityLayout object in a
 * SettingsProviderDefaultImpls. The interface field companion points to that holder, and
 * onActivityResized() returns the prepared instance.
 */
package o;

import java.util.Map;

public interface SettingsCacheupdateConfigValue2<T> {
    onActivityLayout companion = onActivityLayout.onActivityLayout;

    T extraCallbackWithResult(getAccentedText name);

    public static final class onActivityLayout {
        static final onActivityLayout onActivityLayout = new onActivityLayout();
        private static final SettingsCacheupdateConfigValue2 extraCallbackWithResult;

        private onActivityLayout() {
        }

        public static SettingsCacheupdateConfigValue2 onActivityResized() {
            return extraCallbackWithResult;
        }

        static {
            FirebaseRemoteConfigExternalSyntheticLambda2 source = FirebaseRemoteConfigExternalSyntheticLambda2.onActivityLayout;
            createExceptionWithGenericMessage.onActivityLayout(source, "");
            // The raw cast treats the shared object as a Map. SettingsCache1 uses the same object
            // as its default per-annotation map.
            Map map = (Map) source;
            extraCallbackWithResult = new SettingsProviderDefaultImpls<>(map);
        }
    }
}
