/*
 * Handles uncaught thread exceptions by reporting each throwable, tagged with a fixed name,
 * through a chain of calls reached from a getLogBytes.
 */
package o;

final class openLogFile
    implements java.lang.Thread.UncaughtExceptionHandler
{

    private final getLogBytes extraCallback;
    private final String onActivityLayout;

    public openLogFile(getLogBytes logBytes, String name)
    {
        extraCallback = logBytes;
        // The name goes through setStartIconScaleType.extraCallback before it is stored.
        setStartIconScaleType.extraCallback(name);
        onActivityLayout = name;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable)
    {
        // Locking on this makes threads that share this handler report one at a time.
        synchronized(this)
        {
            extraCallback.onWarmupCompleted().ICustomTabsCallback().ICustomTabsCallback(onActivityLayout, throwable);
        }
    }
}
