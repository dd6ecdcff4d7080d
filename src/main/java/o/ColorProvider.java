/*
 * Supplies a single UbColors value through its one getter, getColor.
 */
package o;

public interface ColorProvider
{
    UbColors getColor();
}
