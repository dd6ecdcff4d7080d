/*
 * Builds the shared suspendName in its static initializer, which also constructs a starOutline
 * from the base package and a "suspend" UbColors.
 */
package o;

public final class SuspendNames {
    public static final getAccentedText suspendName;

    static {
        suspendName = new getAccentedText("kotlin.suspend");
        getAccentedText packageName = DataCollectionStatus.basePackage;
        UbColors valueParameter = new UbColors("suspend", false);
        createExceptionWithGenericMessage.extraCallbackWithResult(valueParameter, "");
        new starOutline(packageName, valueParameter);
    }
}
