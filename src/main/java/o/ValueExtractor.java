/*
 * Asks the provider for a response and returns its carried value only when the response is
 * Wrapped, otherwise null.
 */
package o;

public final class ValueExtractor {

    public static final ProvidedValue extract(ValueProvider valueProvider, ValueRequest request, RequestContext context) {
        NullChecks.checkNotNull(valueProvider, "");
        NullChecks.checkNotNull(request, "");
        NullChecks.checkNotNull(context, "");
        ValueProvider.Response create = valueProvider.create(request, context);
        if (create instanceof ValueProvider.Response.Wrapped) {
            return ((ValueProvider.Response.Wrapped) create).value;
        }
        return null;
    }
}
