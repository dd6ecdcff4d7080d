/*
 * Interface that declares no members beyond those it extends.
 */
package o;

public interface MessagingOptions extends
        lambdaonActivityCreated0comgooglefirebasemessagingFcmLifecycleCallbacks {
}
