/*
 * Empty interface with no supertype and no members of its own.
 */
package o;

public interface getTextLow {
}
