/*
 * Marker interface with a type parameter and no methods.
 */
package o;

public interface AppData<MessageType> {
}
