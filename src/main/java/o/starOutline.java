/*
 * Value object naming a callable by its package and callable name, where className and localName
 * are never set by the constructor. toString renders the package as a slash-separated path,
 * followed by "/" and the callable name. equals and hashCode cover all four fields in the same
 * order.
 */
package o;

public final class starOutline
{
    private final getAccentedText packageName;
    private final getAccentedText className;
    private final UbColors callableName;
    private final getAccentedText localName;

    static {
        // Both values built here are discarded; the block keeps only whatever effects the calls
        // themselves have.
        new ConstructorMarker((byte)0);
        createExceptionWithGenericMessage.extraCallbackWithResult(getAccentedText.ICustomTabsCallback(getText.ICustomTabsCallback), "");
    }

    /**
     * The byte parameter only gives this overload a distinct signature; its value is never read.
     */
    private starOutline(final getAccentedText packageName, final UbColors callableName, final byte marker) {
        this(packageName, null, callableName, null);
    }

    // Only the package and callable names are stored; the other two are always null.
    private starOutline(final getAccentedText packageName, final getAccentedText className, final UbColors callableName, final getAccentedText localName) {
        createExceptionWithGenericMessage.ICustomTabsCallback(packageName, "");
        createExceptionWithGenericMessage.ICustomTabsCallback(callableName, "");
        this.packageName = packageName;
        this.className = null;
        this.callableName = callableName;
        this.localName = null;
    }
    
    public starOutline(final getAccentedText packageName, final UbColors callableName) {
        this(packageName, callableName, (byte)0);
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        final String asString = this.packageName.onActivityLayout.onActivityLayout;
        if (asString == null) {
            getHintannotations.extraCallbackWithResult(4);
        }
        if (asString == null) {
            getAccentedText.onActivityLayout(4);
        }
        createExceptionWithGenericMessage.extraCallbackWithResult(asString, "");
        createExceptionWithGenericMessage.ICustomTabsCallback(asString, "");
        // The package string has dots swapped for slashes; for example, package "a.b.c" and
        // callable "f" render as "a/b/c/f".
        final String path = asString.replace('.', '/');
        createExceptionWithGenericMessage.extraCallbackWithResult(path, "");
        sb.append(path);
        sb.append("/");
        final getAccentedText className = this.className;
        // Always skipped as constructed, because className is never assigned a non-null value.
        if (className != null) {
            sb.append(className);
            sb.append(".");
        }
        final String string = sb.append(this.callableName).toString();
        createExceptionWithGenericMessage.extraCallbackWithResult(string, "");
        return string;
    }
    
    @Override
    public final int hashCode() {
        final int hashCode = this.packageName.hashCode();
        final getAccentedText className = this.className;
        final int n = (className == null) ? 0 : className.hashCode();
        final int hashCode2 = this.callableName.hashCode();
        final getAccentedText localName = this.localName;
        int hashCode3;
        if (localName != null) {
            hashCode3 = localName.hashCode();
        }
        else {
            hashCode3 = 0;
        }
        // Standard 31-multiplier combination in which null fields contribute 0; for example,
        // hashes 1, 0, 2 and 0 give ((1*31+0)*31+2)*31+0 = 29853.
        return ((hashCode * 31 + n) * 31 + hashCode2) * 31 + hashCode3;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof starOutline)) {
            return false;
        }
        final starOutline starOutline = (starOutline)o;
        // Compares the fields in the same order as hashCode, so equal objects also hash equally.
        return createExceptionWithGenericMessage.onActivityResized(this.packageName, starOutline.packageName) && createExceptionWithGenericMessage.onActivityResized(this.className, starOutline.className) && createExceptionWithGenericMessage.onActivityResized(this.callableName, starOutline.callableName) && createExceptionWithGenericMessage.onActivityResized(this.localName, starOutline.localName);
    }
    
    /**
     * Only instantiated once in the static initializer, and the result is thrown away.
     */
    static final class ConstructorMarker
    {
        private ConstructorMarker() {
        }
        
        public ConstructorMarker(final byte b) {
            this();
        }
    }
}
