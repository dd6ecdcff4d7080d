/*
 * Adapts a Transform into a DataMapper by applying it to each SourceData passed to map.
 */
package app;

public final class ValueTransformer<T> implements DataMapper<T> {
    private final Transform<SourceData, T> transform;

    public ValueTransformer(Transform<? super SourceData, ? extends T> transform) {
        NullChecks.requireNotNull(transform, "");
        // The unchecked cast narrows the wildcards. A "? super SourceData" transform accepts
        // SourceData and a "? extends T" one yields a T, which is how map uses it.
        this.transform = (Transform<SourceData, T>) transform;
    }

    @Override
    public final T map(SourceData data) {
        return this.transform.invoke(data);
    }
}
