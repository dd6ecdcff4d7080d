/*
 * Marker interface: a Nexus subtype that adds no members.
 */
package app;

public interface NexusElement extends Nexus {
}
