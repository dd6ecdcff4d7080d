/*
 * Subtype of the raw InstanceProvider, parameterized by the product type and declaring no members
 * of its own.
 */
package o;

public interface Factory<T> extends InstanceProvider
{
}
