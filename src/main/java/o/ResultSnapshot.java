/*
 * Abstract read-only accessors for a key, id, count, index and offset.
 */
package o;

public abstract class ResultSnapshot {
    public abstract String getKey();

    public abstract long getId();

    public abstract int getCount();

    public abstract int getIndex();

    public abstract long getOffset();
}
