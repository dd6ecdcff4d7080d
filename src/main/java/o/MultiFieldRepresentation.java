/*
 * Holds a list of name-to-type pairs and rejects duplicate names when it is built. extraCallback
 * returns that same list, and toString prints it.
 */
package o;

import java.util.List;
import java.util.Map;

public final class MultiFieldRepresentation<Type extends onCreateDialog> extends toDataCollectionState<Type>
{
    private final List<GlobalLibraryVersionRegistrar<UbColors, Type>> properties;
    private final Map<UbColors, Type> propertyMap;
    
    public MultiFieldRepresentation(final List<? extends GlobalLibraryVersionRegistrar<UbColors, ? extends Type>> list) {
        super((byte)0);
        createExceptionWithGenericMessage.ICustomTabsCallback(list, "");
        // The caller's list is kept by reference, so later changes to it show through
        // extraCallback.
        this.properties = (List<GlobalLibraryVersionRegistrar<UbColors, Type>>)(List)list;
        // A map can hold each key only once, so a map smaller than the list means two pairs shared
        // a name. For example, three pairs with two distinct names give a map of size 2, and the
        // constructor throws.
        final Map extraCallback = FirebaseRemoteConfigClientException.extraCallback((Iterable)list);
        if (extraCallback.size() != list.size()) {
            throw new IllegalArgumentException("Some properties have the same names".toString());
        }
        this.propertyMap = (Map<UbColors, Type>)extraCallback;
    }
    
    @Override
    public final List<GlobalLibraryVersionRegistrar<UbColors, Type>> extraCallback() {
        return this.properties;
    }
    
    @Override
    public final String toString() {
        return "MultiFieldValueClassRepresentation(underlyingPropertyNamesToTypes=" + this.properties + ')';
    }
}
