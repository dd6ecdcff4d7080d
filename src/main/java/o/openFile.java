/*
 * An Executor holding a requireContext field. As shown, execute reads
 * getFetchHandler.onActivityLayout as a context and then throws, and toString throws too.
 */
package o;

import java.util.concurrent.Executor;

final class openFile implements Executor
{

    public requireContext onActivityLayout;

    @Override
    public final void execute(Runnable runnable)
    {
        lambdagetFetchHandler0 context = (lambdagetFetchHandler0)getFetchHandler.onActivityLayout;
        throw null;
    }

    @Override
    public final String toString()
    {
        throw null;
    }
}
