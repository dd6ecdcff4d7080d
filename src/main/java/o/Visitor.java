/*
 * Declares one visit overload per node type, each taking caller data of type D and returning a
 * result of type R; Binding.accept takes a Visitor with these same type parameters.
 */
package o;

public interface Visitor<R, D> {
    R visit(VariableNode node, D data);

    R visit(ClassNode node, D data);

    R visit(FunctionNode node, D data);

    R visit(SessionDetails node, D data);

    R visit(PropertyNode node, D data);

    R visit(PackageViewNode node, D data);

    R visit(TypeAliasNode node, D data);

    R visit(PackageFragmentNode node, D data);

    R visit(ModuleNode node, D data);

    R visit(TypeParameterNode node, D data);

    R visit(ComponentRegistry node, D data);

    R visit(SessionEvents node, D data);

    R visit(ParameterNode node, D data);
}
