/*
 * Abstract getTextLow implementation that adds no members of its own.
 */
package o;

public abstract class getSettingsCache implements getTextLow {
}
