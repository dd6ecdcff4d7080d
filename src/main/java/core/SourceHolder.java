/*
 * Holds a non-null source, widening its element type to T by cast.
 */
package core;

public final class SourceHolder<T> {
    public final Source<T> source;

    public SourceHolder(Source<? extends T> source) {
        NullChecks.checkParameter(source, "");
        this.source = (Source<T>) source;
    }
}
