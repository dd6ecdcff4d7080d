/*
 * Abstract base class carrying a single private HolderDelegate field.
 */
package o;

public abstract class AbstractDelegateHolder {
    private HolderDelegate delegate;

    @Override
    public String toString() {
        throw null;
    }
}
