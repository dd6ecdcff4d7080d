/*
 * Provider that builds a getSettingsSync from the context held by another provider, which must be
 * a SettingsJsonParser.
 */
package o;

import android.content.Context;

public final class getSettingsAsync implements ObjectProvider {

    private final ObjectProvider provider;

    public getSettingsAsync(ObjectProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // Casts the wrapped provider, so any other ObjectProvider type fails with
        // ClassCastException.
        Context context = ((SettingsJsonParser) provider).onActivityLayout.context;
        if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return new getSettingsSync(context);
    }
}
