/*
 * A class node that also exposes its UbColors through getColors.
 */
package o;

public interface ColoredClassNode extends ClassNode {
    UbColors getColors();
}
