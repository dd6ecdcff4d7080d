package app;

/**
 * Adds no members to SessionBase.
 */
public interface SessionBaseExtension extends SessionBase {
}
