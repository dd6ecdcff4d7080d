/*
 * Marker interface that only extends
 * lambdaonActivityCreated0comgooglefirebasemessagingFcmLifecycleCallbacks and adds no members.
 */
package o;

public interface ByteStreamsLimitedInputStream extends lambdaonActivityCreated0comgooglefirebasemessagingFcmLifecycleCallbacks {}
