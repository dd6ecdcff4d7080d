/*
 * Empty final class; it declares nothing beyond its name.
 */
package o;

final public class EmptyToken {
}
