/*
 * Holds one shared instance whose extraCallbackWithResult returns the value from a supplier that
 * ProtoEnum.onActivityResized builds from isEmulator. Each of the five static methods reads one
 * boolean from that value.
 */
package o;

public final class DebuggerStateHolder implements Protobuf {
  private static DebuggerStateHolder INSTANCE = new DebuggerStateHolder();
  
  private final Protobuf<sha1> supplier = ProtoEnum.onActivityResized(new isEmulator());
  
  @Override
  public final Object extraCallbackWithResult() {
    return (sha1)this.supplier.extraCallbackWithResult();
  }
  
  /**
   * Every check calls the supplier again through INSTANCE rather than keeping an earlier value.
   */
  public static boolean isActive() {
    return ((sha1)INSTANCE.extraCallbackWithResult()).ICustomTabsCallback();
  }
  
  public static boolean isAvailable() {
    return ((sha1)INSTANCE.extraCallbackWithResult()).onActivityLayout();
  }
  
  public static boolean isEnabled() {
    return ((sha1)INSTANCE.extraCallbackWithResult()).extraCallback();
  }
  
  public static boolean isReady() {
    return ((sha1)INSTANCE.extraCallbackWithResult()).onActivityResized();
  }
  
  public static boolean isSupported() {
    return ((sha1)INSTANCE.extraCallbackWithResult()).extraCallbackWithResult();
  }
}
