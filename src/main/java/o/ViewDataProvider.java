/*
 * A factory that builds a fresh ViewData on each get() call. It uses the context and the two time
 * sources from their providers. The providers are fetched at the moment of the call, not when the
 * factory is built. The first time source goes before the second in the ViewData arguments,
 * whatever order the fields are declared in.
 */
package o;

import android.content.Context;

public final class ViewDataProvider implements ObjectFactory<ViewData>
{
    private final ObjectProvider<Context> contextProvider;
    private final ObjectProvider<TimeSource> secondTimeSourceProvider;
    private final ObjectProvider<TimeSource> firstTimeSourceProvider;
    
    public ViewDataProvider(final ObjectProvider<Context> contextProvider, final ObjectProvider<TimeSource> firstTimeSourceProvider, final ObjectProvider<TimeSource> secondTimeSourceProvider) {
        this.contextProvider = contextProvider;
        this.firstTimeSourceProvider = firstTimeSourceProvider;
        this.secondTimeSourceProvider = secondTimeSourceProvider;
    }
    
    @Override
    public final Object get() {
        // Each call asks every provider again, so each returned ViewData gets the values those
        // providers give at that moment.
        return new ViewData(this.contextProvider.get(), this.firstTimeSourceProvider.get(), this.secondTimeSourceProvider.get());
    }
}
