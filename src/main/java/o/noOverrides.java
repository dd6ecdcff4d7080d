/*
 * Declares an abstract binding contract with no state or logic of its own. Most methods take a
 * JsonArrayRequest or NetworkImageView, one configuration object and often an ImageRequest. They
 * return an onDetachedFromWindow, onLayout, setDefaultImageResId or visible result. Four
 * single-argument overloads return another noOverrides.
 */
package o;

public abstract class noOverrides {
    public abstract onDetachedFromWindow<?> bindContext(JsonArrayRequest jsonArrayRequest, readerWithView view, ImageRequest imageRequest);

    public abstract onDetachedFromWindow<?> bindContext(JsonArrayRequest jsonArrayRequest, setAnnotationIntrospector introspector, ImageRequest imageRequest);

    public abstract onDetachedFromWindow<?> bindContext(JsonArrayRequest jsonArrayRequest, setCacheProvider cacheProvider, ImageRequest imageRequest);

    public abstract onDetachedFromWindow<?> bindContext(NetworkImageView networkImageView, onLayout layout, ImageRequest imageRequest);

    /**
     * This overload and the one returning setDefaultImageResId take no ImageRequest and return a
     * configuration-side result rather than an onDetachedFromWindow.
     */
    public abstract onLayout bindContext(NetworkImageView networkImageView, onLayout layout);

    public abstract onDetachedFromWindow<Object> bindContext(JsonArrayRequest jsonArrayRequest, onLayout layout, ImageRequest imageRequest);

    /**
     * Same inputs as the previous overload plus a Class argument, and it likewise returns
     * onDetachedFromWindow of Object.
     */
    public abstract onDetachedFromWindow<Object> bindContext(JsonArrayRequest jsonArrayRequest, onLayout layout, ImageRequest imageRequest, Class<?> cls);

    public abstract onDetachedFromWindow<?> bindContext(JsonArrayRequest jsonArrayRequest, readerForMapOf mapReader, ImageRequest imageRequest);

    public abstract setDefaultImageResId bindContext(JsonArrayRequest jsonArrayRequest, onLayout layout);

    public abstract visible bindVisible(NetworkImageView networkImageView, onLayout layout);

    /**
     * This and the next three overloads each take a single object and return a noOverrides, so
     * calls can be chained.
     */
    public abstract noOverrides bindContext(withCreatorVisibility creatorVisibility);

    public abstract noOverrides bindContext(fieldVisibility fieldVisibility);

    public abstract noOverrides bindContext(getFieldVisibility getFieldVisibility);

    public abstract noOverrides bindContext(withIsGetterVisibility isGetterVisibility);

    /**
     * bindExtra, bindKey and bindSize share the JsonArrayRequest plus ImageRequest shape of
     * bindContext and differ only in the middle argument type.
     */
    public abstract onDetachedFromWindow<?> bindExtra(JsonArrayRequest jsonArrayRequest, setAnnotationIntrospectors introspectors, ImageRequest imageRequest);

    public abstract onDetachedFromWindow<?> bindKey(JsonArrayRequest jsonArrayRequest, onLayout layout, ImageRequest imageRequest);

    public abstract onDetachedFromWindow<?> bindSize(JsonArrayRequest jsonArrayRequest, registerSubtypes subtypes, ImageRequest imageRequest);

    public noOverrides() {
    }
}
