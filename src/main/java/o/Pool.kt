/*
 * Public entry point that creates a PoolImpl on PoolScheduler with the arguments 5 and 5 minutes.
 */
package o

import java.util.concurrent.TimeUnit

public class Pool private constructor(
  @JvmField public val delegate: PoolImpl
) {
  private constructor(unit: TimeUnit) : this(PoolImpl(PoolScheduler, 5, 5L, unit))

  public constructor() : this(TimeUnit.MINUTES)
}
