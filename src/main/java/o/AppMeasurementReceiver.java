/*
 * Base class whose class token comes from the given source's ICustomTabsCallback(). The
 * constructor casts the source to withRolloutMetadata, so other implementations fail there.
 */
package o;

public abstract class AppMeasurementReceiver<D> extends allowGetters<D> {
    public abstract D onPostMessage();

    protected AppMeasurementReceiver(getLastSuccessfulFetchTime<?> source) {
        super(((withRolloutMetadata) source).ICustomTabsCallback());
        createExceptionWithGenericMessage.ICustomTabsCallback(source, "");
        createExceptionWithGenericMessage.onActivityLayout(((withRolloutMetadata) source).ICustomTabsCallback(), "");
    }

    @Override // o.allowGetters
    public final Class<D> extraCallback() {
        // The cast only narrows the inherited Class to Class<D>; it is unchecked and erased at
        // runtime.
        return (Class<D>) super.extraCallback();
    }
}
