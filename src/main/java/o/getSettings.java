/*
 * Marker interface adding no members to what it inherits from getColors.
 */
package o;

public interface getSettings extends getColors {
}
