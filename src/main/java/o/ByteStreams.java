/*
 * Marker interface that only extends
 * lambdaonActivityCreated0comgooglefirebasemessagingFcmLifecycleCallbacks and adds nothing.
 */
package o;

public interface ByteStreams extends lambdaonActivityCreated0comgooglefirebasemessagingFcmLifecycleCallbacks {}
