/*
 * Looks up a ListPreference for a given class, typed to that class.
 */
package o;

interface PreferenceGroup {
    <T> ListPreference<T> preferenceFor(Class<T> type);
}
