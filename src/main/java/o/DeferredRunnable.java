/*
 * Defers work: run() first passes the stored callback to getIdentifier.access$1100 for its owner,
 * then calls the owner's access000.
 */
package o;

final class DeferredRunnable implements Runnable {
    private final setOs callback;
    private final getIdentifier owner;

    DeferredRunnable(getIdentifier owner, setOs callback) {
        this.callback = callback;
        this.owner = owner;
    }

    @Override
    public final void run() {
        getIdentifier.access$1100(this.owner, this.callback);
        this.owner.access000();
    }
}
