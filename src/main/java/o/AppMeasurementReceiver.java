package o;

public abstract class AppMeasurementReceiver<D> extends allowGetters<D> {
    public abstract D onPostMessage();

    protected AppMeasurementReceiver(getLastSuccessfulFetchTime<?> source) {
        createExceptionWithGenericMessage.ICustomTabsCallback(source, "");
        Class type = ((withRolloutMetadata) source).ICustomTabsCallback();
        createExceptionWithGenericMessage.onActivityLayout(type, "");
        super(type);
    }

    @Override // o.allowGetters
    public final Class<D> extraCallback() {
        return (Class<D>) super.extraCallback();
    }
}
