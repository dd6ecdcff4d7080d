/*
 * Public interface extending BaseContract without declaring any methods of its own.
 */
package app;

public interface DerivedContract extends BaseContract {
}
