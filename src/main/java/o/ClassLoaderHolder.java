/*
 * Holds one Loader reference, fixed at construction and exposed as a public final field.
 */
package o;

final class ClassLoaderHolder {
    public final Loader loader;

    public ClassLoaderHolder(Loader loader) {
        this.loader = loader;
    }
}
