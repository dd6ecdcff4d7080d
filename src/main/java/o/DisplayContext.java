/*
 * Holds one shared empty array of resumables, so callers need not allocate one.
 */
package o;

public final class DisplayContext {

    public static final Resumable<UnitValue>[] EMPTY_ARRAY = new Resumable[0];

}
