/*
 * Models a type whose construction takes a class, bindings, a supertype and supertypes, and that
 * has no content type. Methods that change the value handler, type handler or static flag return
 * this when nothing changes and otherwise a new copy; content-type operations throw. It also
 * renders its class name with bound parameters as a readable string and as a ';'-terminated
 * signature.
 */
package o;

public class setDateFormat extends setDefaultLeniency {
    protected setDateFormat(Class<?> cls) {
        this(cls, setConstructorDetector.extraCallbackWithResult(), null, null);
    }

    protected setDateFormat(Class<?> cls, setConstructorDetector bindings, onLayout superType, onLayout[] superTypes) {
        this(cls, bindings, superType, superTypes, null, null, false);
    }

    /**
     * The seven-argument copy path used by the wither methods; the hash passed up is always
     * recomputed from the bindings, not carried over.
     */
    private setDateFormat(Class<?> cls, setConstructorDetector bindings, onLayout superType, onLayout[] superTypes, Object valueHandler, Object typeHandler, boolean asStatic) {
        // the hash falls back to the default bindings while the given (possibly null) bindings are passed on
        super(cls, bindings, superType, superTypes, (bindings == null ? setConstructorDetector.extraCallbackWithResult() : bindings).hashCode(), valueHandler, typeHandler, asStatic);
    }

    protected setDateFormat(Class<?> cls, setConstructorDetector bindings, onLayout superType, onLayout[] superTypes, int hash, Object valueHandler, Object typeHandler, boolean asStatic) {
        super(cls, bindings, superType, superTypes, hash, valueHandler, typeHandler, asStatic);
    }

    public static setDateFormat extraCallbackWithResult(Class<?> cls) {
        return new setDateFormat(cls, null, null, null, null, null, false);
    }

    public onLayout onActivityLayout(onLayout superType) {
        throw new IllegalArgumentException("Simple types have no content types; cannot call withContentType()");
    }

    /**
     * Replaces the type handler; a reference-identical handler returns this, so repeated calls
     * create no copies.
     */
    public setDateFormat onNavigationEvent(Object handler) {
        return this.ICustomTabsCallback == handler ? this : new setDateFormat(this.onActivityLayout, this.onMessageChannelReady, this.onRelationshipValidationResult, this.onMinimized, this.onActivityResized, handler, this.extraCallback);
    }

    public onLayout onActivityLayout(Object handler) {
        throw new IllegalArgumentException("Simple types have no content types; cannot call withContenTypeHandler()");
    }

    /**
     * Same pattern for the value handler, compared by reference.
     */
    public setDateFormat onMessageChannelReady(Object handler) {
        return handler == this.onActivityResized ? this : new setDateFormat(this.onActivityLayout, this.onMessageChannelReady, this.onRelationshipValidationResult, this.onMinimized, handler, this.ICustomTabsCallback, this.extraCallback);
    }

    public setDateFormat onActivityResized(Object handler) {
        throw new IllegalArgumentException("Simple types have no content types; cannot call withContenValueHandler()");
    }

    /**
     * Returns this when already static; otherwise a copy with the flag set and everything else
     * kept.
     */
    public setDateFormat requestPostMessageChannelWithExtras() {
        return this.extraCallback ? this : new setDateFormat(this.onActivityLayout, this.onMessageChannelReady, this.onRelationshipValidationResult, this.onMinimized, this.onActivityResized, this.ICustomTabsCallback, true);
    }

    public onLayout ICustomTabsCallback(Object handler) {
        return onMessageChannelReady(handler);
    }

    /**
     * Goes to onActivityResized(Object), so this entry always throws IllegalArgumentException.
     */
    public onLayout extraCallback(Object handler) {
        return onActivityResized(handler);
    }

    public onLayout extraCallbackWithResult(Object handler) {
        return onNavigationEvent(handler);
    }

    public onLayout receiveFile() {
        return requestPostMessageChannelWithExtras();
    }

    /**
     * Always returns null for any arguments.
     */
    public onLayout ICustomTabsCallback(Class<?> cls, setConstructorDetector bindings, onLayout superType, onLayout[] superTypes) {
        return null;
    }

    /**
     * Builds the class name and, only when bindings exist and extraCallback(length) accepts them,
     * appends each parameter's extraCallback() text comma-separated in angle brackets. For
     * example, name a.B with parameters rendering X and Y gives a.B<X,Y>; with no bindings it is
     * just a.B.
     */
    protected String postMessage() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(this.onActivityLayout.getName());
        int length = this.onMessageChannelReady.ICustomTabsCallback.length;
        if (length > 0 && extraCallback(length)) {
            stringBuilder.append('<');
            for (int i = 0; i < length; i++) {
                isCached parameter = extraCallbackWithResult(i);
                if (i > 0) {
                    stringBuilder.append(',');
                }
                stringBuilder.append(parameter.extraCallback());
            }
            stringBuilder.append('>');
        }
        return stringBuilder.toString();
    }

    public StringBuilder onActivityResized(StringBuilder stringBuilder) {
        return extraCallbackWithResult(this.onActivityLayout, stringBuilder, true);
    }

    /**
     * Appends the class part with the false flag, then each parameter's own signature form inside
     * angle brackets, and always ends with ';', so a type without bindings still yields the class
     * part followed by ';'.
     */
    public StringBuilder extraCallback(StringBuilder stringBuilder) {
        extraCallbackWithResult(this.onActivityLayout, stringBuilder, false);
        int length = this.onMessageChannelReady.ICustomTabsCallback.length;
        if (length > 0) {
            stringBuilder.append('<');
            for (int i = 0; i < length; i++) {
                stringBuilder = extraCallbackWithResult(i).extraCallback(stringBuilder);
            }
            stringBuilder.append('>');
        }
        stringBuilder.append(';');
        return stringBuilder;
    }

    public boolean ICustomTabsCallbackDefault() {
        return false;
    }

    public final boolean access100() {
        return false;
    }

    /**
     * Sized for 40 characters; produces [simple type, class a.B<X,Y>] for the example above.
     */
    public String toString() {
        return new StringBuilder(40).append("[simple type, class ").append(postMessage()).append(']').toString();
    }

    /**
     * Equality needs the exact same runtime class, the same class reference and equal bindings;
     * handlers, supertypes and the static flag are not compared, so copies from the withers stay
     * equal to their source.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (obj.getClass() != getClass()) {
            return false;
        }
        setDateFormat other = (setDateFormat) obj;
        if (other.onActivityLayout != this.onActivityLayout) {
            return false;
        }
        return this.onMessageChannelReady.equals(other.onMessageChannelReady);
    }
}
