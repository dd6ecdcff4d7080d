/*
 * Maps a ValueHolder to its value, and fails with ClassCastException for any other argument type.
 */
package app;

final class GetValueFunction
  implements Mapper
{
  @Override
  public final Object apply(Object holder)
  {
    return ((ValueHolder)holder).getValue();
  }
}
