/*
 * Combines ComponentBase, ScopedNode and Rewritable, and exposes its type-parameter components.
 */
package o;

import java.util.List;

public interface ComponentGraph extends ComponentBase, ScopedNode, Rewritable<ComponentGraph> {
    boolean hasComponents();

    List<TypeParameterNode> getComponents();
}
