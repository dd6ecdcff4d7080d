/*
 * Contract with one method that returns a setStrokeAlpha value.
 */
package o;

public interface isValidHttpMethod {
    setStrokeAlpha INotificationSideChannelStubProxy();
}
