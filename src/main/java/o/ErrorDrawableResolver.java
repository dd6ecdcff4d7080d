/*
 * Implements the _checkInvalidCopy.extraCallback lookups. The three-argument extraCallback returns
 * null for every request, and every other typed overload forwards into it, so each call on this
 * class yields null. Its three fields start as null maps and false, and the class is Serializable.
 */
package o;

import java.io.Serializable;
import java.util.HashMap;

public final class ErrorDrawableResolver extends _checkInvalidCopy.extraCallback implements Serializable {
    private HashMap<readerForArrayOf, setErrorImageDrawable<?>> typeCache = null;
    private HashMap<readerForArrayOf, setErrorImageDrawable<?>> rawTypeCache = null;
    private boolean cacheEnabled = false;

    @Override // o._checkInvalidCopy.extraCallback
    public final setErrorImageDrawable<?> extraCallback(getNotModifiedNetworkResponse response, onLayout layout, ImageRequest request) {
        // Nothing is ever cached, so every lookup ends without a result
        Class<?> rawClass = layout.onRelationshipValidationResult();
        new readerForArrayOf(rawClass);
        rawClass.isInterface();
        return null;
    }

    @Override // o._checkInvalidCopy.extraCallback
    public final setErrorImageDrawable<?> extraCallbackWithResult(getNotModifiedNetworkResponse response, registerSubtypes subtypes, ImageRequest request) {
        // registerSubtypes is accepted where onLayout is expected, so this forwards straight to
        // the method above. Each overload below does the same with its own argument type, always
        // passing response and request through unchanged.
        return extraCallback(response, subtypes, request);
    }

    @Override // o._checkInvalidCopy.extraCallback
    public final setErrorImageDrawable<?> onActivityResized(getNotModifiedNetworkResponse response, setCacheProvider provider, ImageRequest request) {
        return extraCallback(response, provider, request);
    }

    @Override // o._checkInvalidCopy.extraCallback
    public final setErrorImageDrawable<?> ICustomTabsCallback(getNotModifiedNetworkResponse response, readerWithView view, ImageRequest request) {
        return extraCallback(response, view, request);
    }

    @Override // o._checkInvalidCopy.extraCallback
    public final setErrorImageDrawable<?> extraCallbackWithResult(getNotModifiedNetworkResponse response, readerForMapOf mapReader, ImageRequest request) {
        return extraCallback(response, mapReader, request);
    }

    @Override // o._checkInvalidCopy.extraCallback
    public final setErrorImageDrawable<?> onActivityLayout(getNotModifiedNetworkResponse response, setAnnotationIntrospector introspector, ImageRequest request) {
        return extraCallback(response, introspector, request);
    }
}
