/*
 * Declares a generic interface with type parameter MessageType and no methods.
 */
package o;

public interface DropDownPreference<MessageType> {}
