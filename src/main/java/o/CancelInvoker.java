/*
 * Adapts a Throwable handler to CancelCallback. Both onCancel and the generic invoke pass the
 * throwable to the handler, and invoke then returns UserAgentPublisher.INSTANCE.
 */
package o;

final class CancelInvoker extends CancelCallback {
    private final UnaryFunction<Throwable, UserAgentPublisher> handler;

    public CancelInvoker(UnaryFunction<? super Throwable, UserAgentPublisher> handler) {
        this.handler = (UnaryFunction<Throwable, UserAgentPublisher>) handler;
    }

    @Override
    public void onCancel(Throwable throwable) {
        handler.invoke(throwable);
    }

    @Override
    public String toString() {
        // Produces text such as InvokeOnCancel[Name@hex], giving the handler's class name and this
        // object's address for debugging.
        return (new StringBuilder("InvokeOnCancel[")).append(DebugStrings.simpleClassName(handler)).append('@').append(DebugStrings.hexAddress(this)).append(']').toString();
    }

    @Override
    public Object invoke(Object obj) {
        onCancel((Throwable)obj);
        return UserAgentPublisher.INSTANCE;
    }
}
