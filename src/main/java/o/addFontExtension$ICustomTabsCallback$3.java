/*
 * Shared function object, exposed as onActivityResized, that checks its VariableName argument and
 * replaces that object's current value with the result of combining it with two
 * DataCollectionStatus constants. It returns UserAgentPublisher.INSTANCE whatever the input.
 */
package o;

final class addFontExtension$ICustomTabsCallback$3 extends getBackoffEndTimeInMillis implements ConfigCacheClientFunction {
    public static final addFontExtension$ICustomTabsCallback$3 onActivityResized = new addFontExtension$ICustomTabsCallback$3();

    addFontExtension$ICustomTabsCallback$3() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        VariableName variableName = (VariableName) obj;
        createExceptionWithGenericMessage.ICustomTabsCallback(variableName, "");
        variableName.extraCallback(getMinimumFetchIntervalInSeconds.extraCallbackWithResult(variableName.extraCallback(), (Iterable) CollectionFactory.extraCallback(new getAccentedText[]{DataCollectionStatus.ICustomTabsCallback.ICustomTabsCallback_Parcel, DataCollectionStatus.ICustomTabsCallback.asBinder})));
        return UserAgentPublisher.INSTANCE;
    }
}
