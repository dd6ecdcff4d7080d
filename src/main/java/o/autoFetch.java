/*
 * Abstract base that stores the arity given at construction and customises toString.
 */
package o;

public abstract class autoFetch extends ConfigAutoFetch implements fetchFromBackendAndCacheResponse<Object> {
    private final int arity;

    public autoFetch(int arity, notifyRCInstances<Object> instances) {
        super(instances);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    @Override
    public String toString() {
        String str;
        // Without a completion, the text comes from the helper's rendering of this instance; with
        // one, the inherited toString is used.
        if (getCompletion() == null) {
            str = lambdafetchNowWithTypeAndAttemptNumber1comgooglefirebaseremoteconfiginternalConfigFetchHandler.extraCallback((fetchFromBackendAndCacheResponse) this);
            createExceptionWithGenericMessage.extraCallbackWithResult(str, "");
        } else {
            str = super.toString();
        }
        return str;
    }
}
