/*
 * Sends payloads to a Dispatcher as Requests carrying the fixed target, tag, mode and behavior
 * given at construction. The one-argument apply delegates with an EmptyCallback. The two-argument
 * form builds a fresh Request on each call and hands the caller's callback to dispatch.
 */
package app;

public final class ElevationApplier<T> implements AppBarLayoutBaseBehavior<T> {
    public final TargetContext target;
    private final String tag;
    private final ApplyMode mode;
    private final AppBarLayoutBehavior<T, byte[]> behavior;
    private final Dispatcher dispatcher;
    
    ElevationApplier(final TargetContext target, final String tag, final ApplyMode mode, final AppBarLayoutBehavior<T, byte[]> behavior, final Dispatcher dispatcher) {
        super();
        this.target = target;
        this.tag = tag;
        this.mode = mode;
        this.behavior = behavior;
        this.dispatcher = dispatcher;
    }
    
    @Override
    public final void apply(final Payload<T> payload) {
        this.apply(payload, new EmptyCallback());
    }
    
    @Override
    public final void apply(final Payload<T> payload, final CompletionCallback callback) {
        this.dispatcher.dispatch(new Request.Builder().setTarget(this.target).setPayload(payload).setTag(this.tag).setBehavior(this.behavior).setMode(this.mode).build(), callback);
    }
}
