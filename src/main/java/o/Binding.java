/*
 * Declares a node that accepts a two-parameter Visitor and exposes a base binding.
 */
package o;

public interface Binding extends AnnotatedNode, NamedNode {
    Binding fresh();

    <R, D> R accept(Visitor<R, D> visitor, D d);

    Binding getBase();
}
