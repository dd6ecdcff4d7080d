/*
 * Provider that builds a buildFeatureFlagDataFrom from the context held by its parent provider. It
 * refuses to hand back null.
 */
package o;

import android.content.Context;

public final class ContextObjectFactory implements ObjectProvider {
    private final ObjectProvider parentProvider;

    public ContextObjectFactory(ObjectProvider parentProvider) {
        this.parentProvider = parentProvider;
    }

    @Override
    public final Object get() {
        // The parent must really be a SettingsJsonParser, or this cast throws ClassCastException.
        Context context = ((SettingsJsonParser) this.parentProvider).onActivityLayout.context;
        if (context != null) {
            return new buildFeatureFlagDataFrom(context);
        }
        // A missing context ends in this exception, so get never returns null.
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
