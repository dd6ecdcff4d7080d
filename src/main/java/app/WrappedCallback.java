/*
 * Base for callbacks that pair a wrapped callback with a payload transformer.
 */
package app;

import app.CallbackContext.Callback;
import app.CallbackContext.Payload;

public abstract class WrappedCallback<B extends Payload, E extends B> implements Callback<E> {
    public final Transformer<Payload, E> transformer;
    public final Callback<?> root;

    public WrappedCallback(Callback<B> bCallback, Transformer<? super Payload, ? extends E> transformer) {
        // An unchecked cast narrows the transformer's wildcard type so it can be stored with exact
        // type parameters.
        this.transformer = (Transformer<Payload, E>) transformer;
        // Nested wrappers all share the innermost callback as their root.
        this.root = (bCallback instanceof WrappedCallback) ? ((WrappedCallback) bCallback).root : bCallback;
    }
}
