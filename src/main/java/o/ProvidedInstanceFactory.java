/*
 * Builds a new buildInstanceIdentifierChanged from the data and settings providers and a context
 * read from the context provider. Each get() call asks both providers again and creates a new
 * instance. The context provider must be a SettingsJsonParser, or the cast fails. A null context
 * ends in a NullPointerException instead of a null result.
 */
package o;

import android.content.Context;

public final class ProvidedInstanceFactory implements ObjectProvider {
    private final ObjectProvider contextProvider;
    private final ObjectProvider dataProvider;
    private final ObjectProvider settingsProvider;

    @Override
    public final Object get() {
        Object data = this.dataProvider.get();
        getSettingsSync settings = (getSettingsSync) this.settingsProvider.get();
        Context context = ((SettingsJsonParser) this.contextProvider).onActivityLayout.context;
        if (context != null) {
            return new buildInstanceIdentifierChanged((buildSessionDataFrom) data, settings, context);
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * The parameter order (data, settings, context) differs from the field declaration order, so
     * callers must pass them in this order.
     */
    public ProvidedInstanceFactory(ObjectProvider dataProvider, ObjectProvider settingsProvider, ObjectProvider contextProvider) {
        this.dataProvider = dataProvider;
        this.settingsProvider = settingsProvider;
        this.contextProvider = contextProvider;
    }
}
