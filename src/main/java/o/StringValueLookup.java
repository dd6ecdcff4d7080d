/*
 * One abstract method, so a lambda can serve as the lookup.
 */
package o;

public interface StringValueLookup {

    /**
     * Looks up one string value for the given key.
     */
    String lookup(String key);
}
