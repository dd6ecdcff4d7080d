/*
 * Lets a scope context be used in try-with-resources: closing it cancels the job stored in that
 * context under ScopeJob.KEY, passing a null cancellation cause.
 */
package common;

import java.util.concurrent.CancellationException;

public final class CloseableScope implements AutoCloseable, ScopeContextHolder
{
    private final ScopeContext handler;
    
    public CloseableScope(final ScopeContext handler) {
        NullChecks.checkParameterNotNull(handler, "");
        this.handler = handler;
    }
    
    @Override
    public final ScopeContext getContext() {
        return this.handler;
    }
    
    // Cancels the job held in the context, if any.
    @Override
    public final void close() {
        final ScopeJob job = (ScopeJob)this.getContext().get(ScopeJob.KEY);
        // A context with no job makes close do nothing.
        if (job != null) {
            job.cancel((CancellationException)null);
        }
    }
}
