/*
 * Abstract reader base over getSerializationConfig. Subclasses decide through accepts which values
 * they take, and build inclusion-specific variants through createWithInclusion. withInclusion
 * returns this unchanged for a null argument.
 */
package o;

public abstract class TypedReader<T> extends getSerializationConfig<T> {
    public abstract boolean accepts(T jsonNode);

    protected abstract TypedReader<?> createWithInclusion(JsonTypeInfoNone xmlVisibilityStrategy);

    public TypedReader(TypedReader<?> typedReader) {
        super(typedReader.ICustomTabsCallbackStub, (byte) 0);
    }

    public final TypedReader<?> withInclusion(JsonTypeInfoNone jsonTypeInfoNone) {
        if (jsonTypeInfoNone == null) {
            return this;
        }
        return createWithInclusion(jsonTypeInfoNone);
    }

    public TypedReader(Class<T> cls) {
        super(cls);
    }

    public TypedReader(onLayout jsonFormatVisitorWithSerializationProviderImplementation) {
        super(jsonFormatVisitorWithSerializationProviderImplementation);
    }

    /**
     * The byte argument is ignored, and 0 is always passed to the superclass.
     */
    public TypedReader(Class<?> cls, byte b) {
        super(cls, (byte) 0);
    }
}
