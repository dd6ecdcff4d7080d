/*
 * Marker interface that extends getColors and adds no members of its own.
 */
package o;

public interface SettingsModelJsonAdapter extends getColors {
}
