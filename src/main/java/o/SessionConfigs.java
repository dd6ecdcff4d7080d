/*
 * Models a reflected Java type: subclasses supply getType(), and equals, hashCode and toString all
 * derive from that one value. The nested Factory picks which subclass to build for a given Type.
 * onActivityResized searches the items returned by getItems() for one matching a requested key.
 */
package o;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Iterator;

public abstract class SessionConfigs implements TargetingOptionsModel {

    public static final Factory FACTORY = new Factory();

    protected abstract Type getType();

    /**
     * Walks getItems() in iteration order and returns the first item whose onActivityResized()
     * result, read through extraCallback(), is matched against localeType by
     * createExceptionWithGenericMessage.onActivityResized. An item whose onActivityResized() is
     * null is compared as null. Returns null when no item matches or the collection is empty.
     */
    @Override
    public loadFeedbackForm onActivityResized(getAccentedText localeType) {
        createExceptionWithGenericMessage.ICustomTabsCallback(localeType,
            "");

        Iterator iterator = ((Iterable) this.getItems()).iterator();
        loadFeedbackForm item;
        Object itemName;

        do {
            if (!iterator.hasNext()) {
                return null;
            }
            item = (loadFeedbackForm) iterator.next();

            selectedMoods moods = item.onActivityResized();

            itemName = moods != null ? moods.extraCallback() : null;

        }
        while (!createExceptionWithGenericMessage.onActivityResized(itemName, localeType));

        return item;
    }

    @Override
    public boolean equals(Object obj) {
        if ((obj instanceof SessionConfigs)) {
            if (createExceptionWithGenericMessage
                .onActivityResized(this.getType(),
                    ((SessionConfigs) obj).getType())) {
                return true;
            }
        }

        return false;
    }

    /**
     * Uses only getType(), so instances of different subclasses wrapping the same type hash alike.
     */
    @Override
    public int hashCode() {
        return getType().hashCode();
    }

    @Override
    public String toString() {
        return getClass().getName() + ": " + this.getType();
    }

    public static final class Factory {

        private Factory() {
        }

        public Factory(byte b) {
            this();
        }

        /**
         * Chooses the model by the kind of Type, checked in this order. A primitive Class such as
         * int.class gives PrimitiveTypeModel. A GenericArrayType, or an array Class such as
         * String[].class, gives ArrayTypeModel. A WildcardType gives
         * RemoteSettingsFetcherCompanion. Anything else, such as String.class, falls through to
         * getSessionEnabled.
         */
        public static SessionConfigs create(Type type) {

            createExceptionWithGenericMessage.ICustomTabsCallback(type, "");

            boolean isClass = type instanceof Class;

            if (isClass && ((Class) type).isPrimitive()) {
                return new PrimitiveTypeModel((Class) type);
            }

            if ((type instanceof GenericArrayType) ||
                (isClass && ((Class) type).isArray())) {

                return new ArrayTypeModel(type);
            }

            if ((type instanceof WildcardType)) {
                return new RemoteSettingsFetcherCompanion((WildcardType) type);
            }

            return new getSessionEnabled(type);
        }
    }
}
