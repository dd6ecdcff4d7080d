/*
 * Marker subtype of DialogContainer that adds no members of its own.
 */
package o;

public interface DialogHost extends DialogContainer {
}
