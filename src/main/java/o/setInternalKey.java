/*
 * Singleton Protobuf whose value comes from an inner Protobuf that ProtoEnum.onActivityResized
 * builds over a CrashlyticsControllerExternalSyntheticLambda1. The two static methods each read
 * one boolean flag from that value through the shared instance.
 */
package o;

public final class setInternalKey implements Protobuf {
  private static setInternalKey instance = new setInternalKey();
  
  private final Protobuf<CrashlyticsControllerExternalSyntheticLambda2> ICustomTabsCallback = ProtoEnum.onActivityResized(new CrashlyticsControllerExternalSyntheticLambda1());
  
  @Override
  public final Object extraCallbackWithResult() {
    return (CrashlyticsControllerExternalSyntheticLambda2)this.ICustomTabsCallback.extraCallbackWithResult();
  }
  
  /**
   * Every call goes back through extraCallbackWithResult on the static instance rather than
   * keeping a result here.
   */
  public static boolean onActivityLayout() {
    return ((CrashlyticsControllerExternalSyntheticLambda2)instance.extraCallbackWithResult()).ICustomTabsCallback();
  }
  
  public static boolean extraCallback() {
    return ((CrashlyticsControllerExternalSyntheticLambda2)instance.extraCallbackWithResult()).extraCallbackWithResult();
  }
}
