/*
 * ObjectProvider that returns the Context held by a ContextModule, reading the field again on
 * every get call.
 */
package o;

import android.content.Context;

public final class SettingsJsonParser implements ObjectProvider {
    final ContextModule onActivityLayout;

    @Override // o.ObjectProvider
    public final Object get() {
        Context context = this.onActivityLayout.context;
        // A null context fails at once with NullPointerException, so get never returns null.
        if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return context;
    }

    public SettingsJsonParser(ContextModule controller) {
        this.onActivityLayout = controller;
    }
}
