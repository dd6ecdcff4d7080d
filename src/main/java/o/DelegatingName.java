/*
 * Defines a name built from two required elements whose descriptive queries are answered by
 * whichever element the subclass returns from delegate(). Subclasses also supply renderName.
 * toString renders the object through the default renderer.
 */
package o;

import java.util.List;

public abstract class DelegatingName extends BaseName implements NameInfo {
    public final NameElement first;
    public final NameElement second;

    public DelegatingName(NameElement first, NameElement second) {
        super((byte) 0);
        Checks.checkNotNull(first, "");
        Checks.checkNotNull(second, "");
        this.first = first;
        this.second = second;
    }

    /**
     * Each query calls delegate() afresh, so a subclass that returns a different element changes
     * all answers together.
     */
    @Override
    public Description getDescription() {
        return delegate().getDescription();
    }

    @Override
    public final EventSource getSource() {
        return delegate().getSource();
    }

    @Override
    public final List<ActionHandle> getItems() {
        return delegate().getItems();
    }

    @Override
    public boolean isValid() {
        return delegate().isValid();
    }

    @Override
    public Category getCategory() {
        return delegate().getCategory();
    }

    public abstract String renderName(Renderer renderer, VariableName variableName);

    public abstract NameElement delegate();

    @Override
    public String toString() {
        return Renderer.DEFAULT.render((PlayerScreenEvent) this);
    }
}
