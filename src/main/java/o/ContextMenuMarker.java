/*
 * Marker interface that adds no members to onCreateDialog.
 */
package o;

public interface ContextMenuMarker extends onCreateDialog {
}
