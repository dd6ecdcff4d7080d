/*
 * A hierarchy node that reaches its root, lists its child nodes and lists the entries whose names
 * pass a filter.
 */
package app;

import java.util.Collection;

public interface Hierarchy extends HierarchyElement {
    HierarchyRoot getRoot();

    Collection<Hierarchy> getChildren();

    Collection<HierarchyEntry> getChildren(UnaryFunction<? super EntryName, Boolean> filter);
}
