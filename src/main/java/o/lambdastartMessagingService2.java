/*
 * Another member-less subtype of EnhancedIntentService1.onActivityLayout, distinct from its
 * siblings.
 */
package o;

public interface lambdastartMessagingService2 extends EnhancedIntentService1.onActivityLayout {
}
