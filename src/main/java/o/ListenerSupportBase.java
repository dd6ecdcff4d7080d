/*
 * Empty package-private superclass of ListenerSupport.
 */
package o;

abstract class ListenerSupportBase {
}
