/*
 * Marker interface adding no members to what it inherits from accessgetDataStore.
 */
package o;

public interface getSessionSdkVersion extends accessgetDataStore {
}
