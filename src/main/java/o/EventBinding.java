/*
 * A Binding that also exposes a SessionEvent.
 */
package o;

public interface EventBinding extends Binding {
    SessionEvent getEvent();
}
