/*
 * Base for handlers that take an input with a listener and can be reset.
 */
package o;

public abstract class newSession<I> {
    public abstract void handle(I input, setOnQueryTextFocusChangeListener listener);

    public newSession() {
    }

    public abstract void reset();
}
