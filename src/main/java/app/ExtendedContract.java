/*
 * Marker interface: extends BaseContract without adding members.
 */
package app;

public interface ExtendedContract extends BaseContract {
}
