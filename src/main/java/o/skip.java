/*
 * Marker interface that adds no members to the interface it extends.
 */
package o;

public interface skip extends lambdaonActivityCreated0comgooglefirebasemessagingFcmLifecycleCallbacks
{
}
