/*
 * Builds a NamedHandle from the name, the overflow policy, ContextListFunction and a background
 * scope with a new RootJob.
 */
@file:JvmName("StoreHandles")

package o

public fun create(name: String, overflow: OverflowPolicy?): Handle {
  val onUndeliveredElement = ContextListFunction
  val channel = scopeOf(ContextDefaults.background().plus(RootJob(null)))
  return NamedHandle(name, overflow, onUndeliveredElement, channel)
}
