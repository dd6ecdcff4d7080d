/*
 * Marker interface adding no members to forBackendUpdatesFetched.
 */
package o;

public interface backendHasUpdates extends forBackendUpdatesFetched {
}
