/*
 * An AbstractNode whose every accessor forwards to the node returned by delegate(), which each
 * subclass supplies. Those accessors are final, so subclasses can only change what is wrapped,
 * whether it counts as computed, and how it prints. unwrap walks nested wrappers down to the
 * concrete node underneath.
 */
package o;

import java.util.List;

public abstract class DelegatingBase
extends AbstractNode {
    public DelegatingBase() {
        super((byte) 0);
    }

    protected abstract AbstractNode delegate();

    @Override
    public final NodeHead getHead() {
        return this.delegate().getHead();
    }

    @Override
    public final List<NodeArgument> getArguments() {
        return this.delegate().getArguments();
    }

    @Override
    public final boolean isMarked() {
        return this.delegate().isMarked();
    }

    @Override
    public final NodeAttributes getAttributes() {
        return this.delegate().getAttributes();
    }

    @Override
    public final NodeScope getScope() {
        return this.delegate().getScope();
    }

    @Override
    public final ConcreteNode unwrap() {
        // Follow the delegate chain down to the first non-delegating node.
        AbstractNode current = this.delegate();
        // Each DelegatingBase in the chain is peeled off, so A wrapping B wrapping concrete C
        // yields C.
        while (current instanceof DelegatingBase) {
            current = ((DelegatingBase)current).delegate();
        }
        Checks.checkNotNull(current, "");
        // A non-delegating node that is not a ConcreteNode fails this cast with a
        // ClassCastException.
        return (ConcreteNode)current;
    }

    /**
     * Subclasses can return false to make toString show a placeholder.
     */
    public boolean isComputed() {
        return true;
    }

    @Override
    public String toString() {
        return this.isComputed() ? this.delegate().toString() : "<Not computed yet>";
    }
}
