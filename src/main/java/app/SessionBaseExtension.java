package app;

/**
 * Adds no members to SessionBaseElement.
 */
public interface SessionBaseExtension extends SessionBaseElement {
}
