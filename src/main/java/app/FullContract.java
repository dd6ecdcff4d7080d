/*
 * Extends ExtendedContract without adding any members.
 */
package app;

public interface FullContract extends ExtendedContract {
}
