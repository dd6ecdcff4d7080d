/*
 * Empty subtype of getColors that declares no members of its own.
 */
package o;

public interface getTextButtonSubmit extends getColors {
}
