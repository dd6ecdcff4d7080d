/*
 * Declares the clock, context, scheduler, defaults and logger that components expose.
 */
package core;

import android.content.Context;

interface ServiceProvider {
    Clock getClock();

    Context getContext();

    Scheduler getScheduler();

    Defaults getDefaults();

    Logger getLogger();
}
