/*
 * Pairs a UbColors value with a type as the single underlying member of an inline class
 * representation. The pair is exposed as a one-element list and in toString.
 */
package o;

import java.util.Collections;
import java.util.List;

public final class InlineClassRepresentation<Type extends onCreateDialog> extends toDataCollectionState<Type> {
    public final UbColors underlyingPropertyName;
    public final Type underlyingType;

    public InlineClassRepresentation(UbColors ubColors, Type type) {
        super((byte) 0);
        createExceptionWithGenericMessage.ICustomTabsCallback(ubColors, "");
        createExceptionWithGenericMessage.ICustomTabsCallback(type, "");
        this.underlyingPropertyName = ubColors;
        this.underlyingType = type;
    }

    @Override
    public final List<GlobalLibraryVersionRegistrar<UbColors, Type>> extraCallback() {
        // Builds a new immutable one-entry list on each call, so adding to it throws
        // UnsupportedOperationException.
        List<GlobalLibraryVersionRegistrar<UbColors, Type>> singletonList = Collections.singletonList(new GlobalLibraryVersionRegistrar<>(this.underlyingPropertyName, this.underlyingType));
        createExceptionWithGenericMessage.extraCallbackWithResult(singletonList, "");
        return singletonList;
    }

    /**
     * Example output: InlineClassRepresentation(underlyingPropertyName=a, underlyingType=b), using
     * each field's own toString.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("InlineClassRepresentation(underlyingPropertyName=");
        sb.append(this.underlyingPropertyName);
        sb.append(", underlyingType=");
        sb.append(this.underlyingType);
        sb.append(')');
        return sb.toString();
    }
}
