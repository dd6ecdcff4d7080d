/*
 * Marker interface that adds no members to IntentServiceSupport.Listener.
 */
package o;

public interface MessagingBinder extends IntentServiceSupport.Listener {
}
