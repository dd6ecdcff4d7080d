/*
 * Adds no members and only extends EnhancedIntentService1.onActivityLayout as a distinct type.
 */
package o;

public interface lambdastartMessagingService1 extends EnhancedIntentService1.onActivityLayout {
}
