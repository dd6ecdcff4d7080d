/*
 * Empty subtype of getDarkModeColors that declares no members of its own.
 */
package o;

public interface getTextButtonNext extends getDarkModeColors {
}
