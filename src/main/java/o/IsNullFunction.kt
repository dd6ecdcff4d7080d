/*
 * Null-check predicate that can be called as a method or passed as a function value.
 */
package o

public object IsNullFunction : (Any?) -> Boolean {
  public fun isNull(value: Any?): Boolean = value == null

  override fun invoke(value: Any?): Boolean = isNull(value)
}
