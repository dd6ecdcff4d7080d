/*
 * Empty final class: it declares no fields, constructors or methods.
 */
package o;

final public class EmptyHolder {
}
