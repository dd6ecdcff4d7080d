package o;

import androidx.lifecycle.Observer;

import java.util.Objects;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

/**
 * Adapts a function to Observer. Equality and hash follow the wrapped function, so two
 * wrappers of one function count as the same observer.
 */
final class SecureActivity$Callback implements Observer, FunctionAdapter {
    private final Function1 callback;

    SecureActivity$Callback(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object obj) {
        this.callback.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof Observer) && (obj instanceof FunctionAdapter)
                && Objects.equals(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return (Function) this.callback;
    }
}
