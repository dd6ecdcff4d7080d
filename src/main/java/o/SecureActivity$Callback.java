package o;

import java.util.Objects;

/**
 * Adapts a function to ValueObserver. Equality and hash follow the wrapped function, so two
 * wrappers of one function count as the same observer.
 */
final class SecureActivity$Callback implements ValueObserver, FunctionWrapper {
    private final UnaryFunction callback;

    SecureActivity$Callback(UnaryFunction callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object obj) {
        this.callback.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ValueObserver) && (obj instanceof FunctionWrapper)
                && Objects.equals(getWrappedFunction(), ((FunctionWrapper) obj).getWrappedFunction());
    }

    @Override
    public final int hashCode() {
        return getWrappedFunction().hashCode();
    }

    @Override
    public final AnyFunction<?> getWrappedFunction() {
        return (AnyFunction) this.callback;
    }
}
