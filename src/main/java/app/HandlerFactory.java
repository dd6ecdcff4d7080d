/*
 * Creates a closeable scope on the main context, falling back to a default context when none is
 * available, and adds a fresh job.
 */
package app;

public final class HandlerFactory {
    public static final CloseableScope defaultHandler() {
        ExecutionContext context;
        try {
            context = (ExecutionContext) MainContextProvider.get().getContext();
        } catch (MissingImplementationError | IllegalStateException e) {
            context = (ExecutionContext) FallbackContext.INSTANCE;
        }
        return new CloseableScope(context.plus((ExecutionContext) (ContextElement) new ScopeJob(null)));
    }
}
