/*
 * Gives components one shared set of services by forwarding each accessor and each thread check to
 * the ServiceHub passed to the constructor. It keeps no state of its own besides that hub, so
 * subclasses reach the clock, context, config, scheduler, preferences, logger and settings through
 * it.
 */
package core;

import android.content.Context;

class BaseComponent implements ServiceProvider {
    /**
     * Set once in the constructor; subclasses use it directly to reach hub calls this class does
     * not forward.
     */
    protected final ServiceHub delegate;

    @Override
    public Clock getClock() {
        return delegate.getClock();
    }

    @Override
    public Context getContext() {
        return delegate.getContext();
    }

    public Config getConfig() {
        return delegate.getConfig();
    }

    public void checkOnNetworkThread() {
        delegate.getScheduler().checkOnNetworkThread();
    }

    public void checkOnWorkerThread() {
        delegate.getScheduler().checkOnWorkerThread();
    }

    public Preferences getPreferences() {
        return delegate.getPreferences();
    }

    public EventLog getEventLog() {
        return delegate.getEventLog();
    }

    public void checkState() {
        delegate.checkState();
    }

    @Override
    public Logger getLogger() {
        return delegate.getLogger();
    }

    public Utils getUtils() {
        return delegate.getUtils();
    }

    @Override
    public Scheduler getScheduler() {
        return delegate.getScheduler();
    }

    public Settings getSettings() {
        return delegate.getSettings();
    }

    BaseComponent(ServiceHub received) {
        // The hub is checked before it is stored, because every forwarding method dereferences it.
        Guard.checkNotNull(received);
        delegate = received;
    }

    @Override
    public Defaults getDefaults() {
        return delegate.getDefaults();
    }
}
