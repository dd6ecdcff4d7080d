/*
 * Passes a coroutine exception to each registered handler in turn, stopping early when a handler
 * signals that it processed it; otherwise it attaches a diagnostic built from the context to the
 * cause and propagates the cause.
 */
package app;

public final class CoroutineExceptions {
    public static final void handleException(ExceptionContext context, Throwable cause) {
        for (kotlinx.coroutines.CoroutineExceptionHandler it : CoroutineExceptionHandlers.getHandlers()) {
            try {
                if (false) {
                    throw (ExceptionProcessedSignal) null;
                }
                it.handleException(context, cause);
            } catch (ExceptionProcessedSignal e) {
                // A processed signal ends dispatch, so the remaining handlers and the final
                // propagation are skipped.
                return;
            } catch (Throwable handlerError) {
                // A failing handler does not end the loop; its error is combined with the original
                // cause and propagated on its own.
                CoroutineExceptionHandlers.propagate(HandlerFailures.combine(cause, handlerError));
            }
        }
        try {
            Throwable t = new ContextDiagnosticException(context);
            ValueChecks.check(cause, "");
            ValueChecks.check(t, "");
            if (cause != t) {
                SuppressedExceptions.DEFAULT.add(cause, t);
            }
        } catch (Throwable ignored) {
            // failures while attaching the context diagnostic are ignored
        }
        CoroutineExceptionHandlers.propagate(cause);
    }
}
