/*
 * Interface with no members, usable only as a type to implement.
 */
package o;

public interface SearchEvent {
}
