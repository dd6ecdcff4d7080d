/*
 * Abstract base whose context is always the shared getFetchHandler.onActivityLayout value; the
 * constructor rejects a parent with any other context.
 */
package o;

public abstract class fetchResponseIsUpToDate extends RemoteConfigComponentExternalSyntheticLambda0 {
    public fetchResponseIsUpToDate(notifyRCInstances<Object> notifyrcinstances) {
        super(notifyrcinstances);
        // This is an identity check, so a distinct context instance is rejected even if it is
        // equal.
        if (notifyrcinstances != null && notifyrcinstances.getContext() != getFetchHandler.onActivityLayout) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext".toString());
        }
    }

    @Override
    public lambdagetFetchHandler0 getContext() {
        return (lambdagetFetchHandler0) getFetchHandler.onActivityLayout;
    }
}
