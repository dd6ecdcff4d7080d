/*
 * Marker interface extending BaseMarker and adding no members.
 */
package o;

public interface FetchETag
extends BaseMarker {
}
