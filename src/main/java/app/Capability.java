/*
 * Defines two bit-flag features, each disabled by default, whose masks come from their ordinal:
 * CAN_WRITE_BINARY_NATIVELY is 1 and CAN_WRITE_FORMATTED_NUMBERS is 2.
 */
package app;

public enum Capability
  implements BitFlag
{
  CAN_WRITE_BINARY_NATIVELY,  CAN_WRITE_FORMATTED_NUMBERS;

  private final boolean _enabledByDefault;
  private final int _mask;

  private Capability()
  {
    _enabledByDefault = false;
    _mask = (1 << ordinal());
  }

  @Override
  public final boolean isEnabledByDefault()
  {
    return this._enabledByDefault;
  }

  @Override
  public final boolean isEnabledIn(int flags)
  {
    // With flags 3 both features test as enabled, and with flags 2 only
    // CAN_WRITE_FORMATTED_NUMBERS does.
    return (flags & this._mask) != 0;
  }

  @Override
  public final int getMask()
  {
    return this._mask;
  }
}
