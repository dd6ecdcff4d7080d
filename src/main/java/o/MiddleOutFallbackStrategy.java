/*
 * Supplies a new buildSessionDataFrom built from a Context and a buildFeatureFlagDataFrom. get
 * casts the first provider to SettingsJsonParser and reads its onActivityLayout.context, throwing
 * NullPointerException when that is null, and takes the second provider's get() result.
 */
package o;

import android.content.Context;

public final class MiddleOutFallbackStrategy implements ObjectProvider {
    private final ObjectProvider extraCallback;
    private final ObjectProvider onActivityLayout;

    public MiddleOutFallbackStrategy(ObjectProvider provider, ObjectProvider provider2) {
        this.extraCallback = provider;
        this.onActivityLayout = provider2;
    }

    @Override
    public final Object get() {
        SettingsJsonParser module = (SettingsJsonParser) extraCallback;
        Context context = module.onActivityLayout.context;
        if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return new buildSessionDataFrom(context, (buildFeatureFlagDataFrom) onActivityLayout.get());
    }
}
