/*
 * Adapts an IteratorSource into an Iterable by delegating iterator() to it.
 */
package o

public class SourceIterable<T>(
  private val back: IteratorSource<T>
) : Iterable<T> {
  override fun iterator(): Iterator<T> = back.iterator()
}
