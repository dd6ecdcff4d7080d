/*
 * Supplies a ListenerSupport.Listener that adds no behaviour of its own.
 */
package app;

public final class EmptyListener
  implements ListenerSupport.Listener {}
