package o;

import java.util.Collection;
import java.util.List;

/**
 * A typed element that exposes its items, child sources typed over subtypes of T, related sources,
 * a value, names and a readiness flag.
 */
public interface FetchTimeSource<T>
extends BaseElement,
MemberContainer,
ClassifierElement {
    public Collection<TypedItem<T>> getItems();

    public List<FetchTimeSource<? extends T>> getChildren();

    public boolean isReady();

    public Collection<FetchTimeSource<?>> getRelated();

    public T getValue();

    public boolean matches(Object value);

    public boolean isStub();

    /**
     * Re-declared from MemberContainer to fix the member collection's element type.
     */
    @Override
    public Collection<MemberItem<?>> getMembers();

    public String getDefaultName();

    public String getName();
}
