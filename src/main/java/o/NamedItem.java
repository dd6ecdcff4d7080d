/*
 * Lets an implementing type report its name as a string.
 */
package o;

public interface NamedItem {
    String getName();
}
