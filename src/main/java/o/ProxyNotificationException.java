/*
 * Exception whose three constructors pass a message, a cause, or both unchanged to the superclass.
 */
package o;

public final class ProxyNotificationException extends GmsRpcExternalSyntheticLambda0 {
    public ProxyNotificationException(String str) {
        super(str);
    }

    public ProxyNotificationException(String str, Throwable th) {
        super(str, th);
    }

    public ProxyNotificationException(Throwable th) {
        super(th);
    }
}
