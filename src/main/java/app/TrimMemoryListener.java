/*
 * ValueConsumer that receives trim-memory levels as Integers. When the host is active and the
 * level is 80, it asks the manager to dispatch a low-memory event.
 */
package app;

public final class TrimMemoryListener implements ValueConsumer {
    public final FragmentHostManager fragmentManager;

    public TrimMemoryListener(FragmentHostManager manager) {
        this.fragmentManager = manager;
    }

    @Override
    public final void accept(Object obj) {
        FragmentHostManager manager = this.fragmentManager;
        // A non-Integer value throws ClassCastException here.
        Integer level = (Integer) obj;
        // 80 is the "complete" trim-memory level.
        if (manager.isHostActive() && level.intValue() == 80) {
            manager.dispatchLowMemory(false);
        }
    }
}
