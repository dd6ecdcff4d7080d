/*
 * Marker interface that adds no members to
 * lambdaonActivityCreated0comgooglefirebasemessagingFcmLifecycleCallbacks.
 */
package o;

public interface MessageMarker extends lambdaonActivityCreated0comgooglefirebasemessagingFcmLifecycleCallbacks
{
}
