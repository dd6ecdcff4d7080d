/*
 * Marker interface that adds no members to HandleBase.
 */
package o;

public interface ContextMenuHandle extends HandleBase
{
}
