/*
 * Base handler that maps each kind of node, together with a data argument, to a result of type R,
 * returning null by default. Three methods forward to an extraCallbackWithResult overload, so
 * overriding that overload also changes their results. Subclasses can override only the non-final
 * methods.
 */
package o;

public class backgrounded<R, D> implements FirebaseSessionsRegistrarCompanion<R, D> {
    @Override
    public R onActivityResized(FirebaseSessionsRegistrarExternalSyntheticLambda2 lambda, D data) {
        // Overload resolution at compile time picks which extraCallbackWithResult receives lambda.
        return extraCallbackWithResult(lambda, data);
    }

    @Override
    public final R onActivityLayout(SessionDatastoreImplspecialinlinedmap12 map, D data) {
        return extraCallbackWithResult(map, data);
    }

    @Override
    public final R extraCallbackWithResult(SessionDetails details, D data) {
        // The explicit cast routes details to the SessionDatastoreCompanion overload, so a
        // subclass overriding that overload handles both types.
        return extraCallbackWithResult((SessionDatastoreCompanion) details, data);
    }

    /**
     * This and the handlers below return null here, and only the non-final ones can be overridden.
     */
    @Override
    public final R extraCallback(SessionDatastoreImplupdateSessionId1 update, D data) {
        return null;
    }

    @Override
    public final R extraCallback(getComponentslambda0 component, D data) {
        return null;
    }

    @Override
    public R extraCallbackWithResult(SessionDatastoreCompanion companion, D data) {
        return null;
    }

    @Override
    public R extraCallbackWithResult(getSESSION_ID sessionId, D data) {
        return null;
    }

    @Override
    public final R onActivityLayout(SessionDatastoreImplfirebaseSessionDataFlow1 flow, D data) {
        return null;
    }

    @Override
    public final R onActivityLayout(accessgetDataStore store, D data) {
        return null;
    }

    @Override
    public final R onActivityLayout(accessgetFirebaseSessionDataFlowp dataFlow, D data) {
        return null;
    }

    @Override
    public final R onActivityLayout(getSessionData sessionData, D data) {
        return null;
    }

    @Override
    public final R onActivityResized(SessionEvents events, D data) {
        return null;
    }

    @Override
    public final R onActivityResized(getEventType type, D data) {
        return null;
    }
}
