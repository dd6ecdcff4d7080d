/*
 * Marker for class-kind type nodes; adds no members to TypeNode.
 */
package o;

public interface ClassNode extends TypeNode {
}
