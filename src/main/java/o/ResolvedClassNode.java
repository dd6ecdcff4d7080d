/*
 * Type node whose delegate is already a ResolvedClass rather than a resolver.
 */
package o;

public interface ResolvedClassNode extends TypeNode {
    ResolvedClass getDelegate();
}
