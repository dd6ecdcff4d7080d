/*
 * Marker interface that adds no members to Descriptor.
 */
package o;

public abstract interface KeyDescriptor
  extends Descriptor
{}
