/*
 * Marker interface; it declares no members.
 */
package o;

public interface setDialog {
}
