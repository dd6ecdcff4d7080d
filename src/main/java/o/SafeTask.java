/*
 * Runnable base class: run() calls onActivityResized(), and any Exception it throws goes to the
 * owner's onActivityLayout handler instead of leaving run().
 */
package o;

public abstract class SafeTask implements Runnable {
    public final getThreads owner;

    SafeTask() {
        this.owner = null;
    }

    public SafeTask(getThreads owner) {
        this.owner = owner;
    }

    protected abstract void onActivityResized();

    public final void run() {
        try {
            onActivityResized();
        } catch (Exception e) {
            getThreads owner = this.owner;
            // With no owner, the Exception is swallowed. Errors are not caught either way.
            if (owner != null) {
                owner.onActivityLayout.extraCallback(e);
            }
        }
    }
}
