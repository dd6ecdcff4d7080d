/*
 * Marker interface adding no members to onCreateDialog.
 */
package o;

public interface openContextMenu extends onCreateDialog
{
}
