/*
 * DiskBasedCache subclass that adds nothing and uses the parent's no-argument constructor.
 */
package o;

final class DefaultDiskCache
  extends DiskBasedCache
{
  public DefaultDiskCache() {}
}
