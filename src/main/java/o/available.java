/*
 * Marker interface adding no members to the interface it extends.
 */
package o;

public interface available extends lambdaonActivityCreated0comgooglefirebasemessagingFcmLifecycleCallbacks {
}
