/*
 * Picks a serializer from a type's raw class. Classes that fail the zza.onActivityLayout test get
 * null. Others get the serializer that the zzD companion finds for the class, or zzC.INSTANCE when
 * the lookup comes back empty.
 */
package o;

public final class ClassSerializerFinder extends _checkInvalidCopy.extraCallback {
    @Override
    public final setErrorImageDrawable<?> extraCallback(getNotModifiedNetworkResponse config, onLayout type, ImageRequest beanDescription) {
        // Each argument and the raw class go through the same helper with an empty message before
        // any use.
        createExceptionWithGenericMessage.ICustomTabsCallback(config, "");
        createExceptionWithGenericMessage.ICustomTabsCallback(type, "");
        createExceptionWithGenericMessage.ICustomTabsCallback(beanDescription, "");
        Class<?> rawClass = type.onRelationshipValidationResult();
        createExceptionWithGenericMessage.extraCallbackWithResult(rawClass, "");
        setErrorImageDrawable serializer;
        // A false result here returns null with no lookup at all.
        if (zza.onActivityLayout(rawClass)) {
            zzD.onActivityLayout companion = zzD.onActivityLayout;
            Class<?> valueClass = type.onRelationshipValidationResult();
            createExceptionWithGenericMessage.extraCallbackWithResult(valueClass, "");
            getSerializationConfig found = companion.onActivityResized(valueClass);
            // falls back to the shared instance when no specific serializer exists
            serializer = (setErrorImageDrawable) (found == null ? (getSerializationConfig) zzC.INSTANCE : found);
        } else {
            serializer = null;
        }
        return serializer;
    }
}
