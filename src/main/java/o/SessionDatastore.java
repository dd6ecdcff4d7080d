/*
 * Marker interface extending BaseDeclaration that adds no members.
 */
package o;

public interface SessionDatastore extends BaseDeclaration {
}
