/*
 * Carries the collector that stopped a flow early as a cancellation signal, and records a stack
 * trace only when debugging is enabled.
 */
package o;

import java.util.concurrent.CancellationException;

public final class AbortFlowException extends CancellationException {

    public final transient ElementCollector<?> flow;

    @Override
    public final Throwable fillInStackTrace() {
        if (DebugSettings.isDebugEnabled()) return super.fillInStackTrace();
        // An empty trace is returned without calling super, which skips the stack walk.
        setStackTrace(new StackTraceElement[0]);
        return (Throwable) this;
    }

    public AbortFlowException(ElementCollector<?> owner) {
        super("Flow was aborted, no more elements needed");
        this.flow = owner;
    }
}
