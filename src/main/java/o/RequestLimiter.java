/*
 * Public interface that only extends another interface and adds no members.
 */
package o;

public interface RequestLimiter extends lambdaonActivityCreated0comgooglefirebasemessagingFcmLifecycleCallbacks {
}
