/*
 * Listener type that can return a copy of itself through copy().
 */
package o;

public interface CopyableEvent extends BaseEventListener, Cloneable {
    CopyableEvent copy();
}
