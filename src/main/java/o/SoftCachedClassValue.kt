/*
 * Caches each class's computed value in a SoftReference that the collector may clear.
 */
package o

import java.lang.ref.SoftReference

private class SoftCachedClassValue<V: Any>(
    val compute: (Class<*>) -> V
) : ClassValue<Any>() {
  public override fun computeValue(type: Class<*>): Any = SoftReference(compute(type))
}
