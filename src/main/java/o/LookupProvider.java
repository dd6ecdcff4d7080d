/*
 * Lookups by name for a property, and for its integer value.
 */
package o;

public interface LookupProvider {
    LookupResult<String> findProperty(String name);

    LookupResult<Integer> findPropertyValue(String name, String property);
}
