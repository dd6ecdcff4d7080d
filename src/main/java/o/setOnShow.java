/*
 * Subtype of setScene that declares no members of its own.
 */
package o;

public interface setOnShow extends setScene {
}
