/*
 * A FunctionNode that narrows its type parameters and return type, and adds a registry graph, a
 * component class, a readiness flag and substitution through withListener.
 */
package o;

import java.util.List;

public interface ComponentRegistry extends FunctionNode {
    @Override
    List<TypeParameterNode> getTypeParameters();

    ComponentGraph getRegistry();

    ClassNode getComponent();

    ComponentRegistry withListener(NodeSubstitutor substitutor);

    @Override
    TypeBase getReturnType();

    boolean isReady();
}
