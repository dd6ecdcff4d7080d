/*
 * Holds one shared instance whose extraCallbackWithResult returns the value from a supplier that
 * ProtoEnum.onActivityResized builds from onSessionChanged. The two static methods each read one
 * boolean from that value.
 */
package o;

public final class DataCollectionHolder implements Protobuf {
  private static DataCollectionHolder INSTANCE = new DataCollectionHolder();
  
  private final Protobuf<CrashlyticsAppQualitySessionsStoreExternalSyntheticLambda1> supplier = ProtoEnum.onActivityResized(new onSessionChanged());
  
  @Override
  public final Object extraCallbackWithResult() {
    return (CrashlyticsAppQualitySessionsStoreExternalSyntheticLambda1)this.supplier.extraCallbackWithResult();
  }
  
  /**
   * Goes through INSTANCE on every call, so the flag reflects whatever the supplier returns at
   * that moment.
   */
  public static boolean isDefaultEnabled() {
    return ((CrashlyticsAppQualitySessionsStoreExternalSyntheticLambda1)INSTANCE.extraCallbackWithResult()).extraCallback();
  }
  
  public static boolean isEnabled() {
    return ((CrashlyticsAppQualitySessionsStoreExternalSyntheticLambda1)INSTANCE.extraCallbackWithResult()).extraCallbackWithResult();
  }
}
