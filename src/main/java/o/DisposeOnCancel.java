/*
 * Cancel handler that releases one held DisposableHandle when invoked: both invoke overloads call
 * dispose on it and ignore the throwable, and the Object overload returns Unit.INSTANCE.
 */
package o;

public final class DisposeOnCancel extends CancelHandler {
    private final DisposableHandle handle;

    public DisposeOnCancel(DisposableHandle disposableHandle) {
        this.handle = disposableHandle;
    }

    @Override
    public final void invoke(Throwable th) {
        this.handle.dispose();
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        this.handle.dispose();
        return Unit.INSTANCE;
    }

    @Override
    public final String toString() {
        return "DisposeOnCancel[" + this.handle + ']';
    }
}
