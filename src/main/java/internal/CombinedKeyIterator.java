/*
 * Yields every key from the integer iterator, each wrapped as a StringKey of its decimal text, and
 * then every key from the string iterator.
 */
package internal;

import java.util.Iterator;
import java.util.NoSuchElementException;

final class CombinedKeyIterator implements Iterator {
  private final Iterator<Integer> first;

  private final Iterator<String> second;

  CombinedKeyIterator(KeyedCollection component,
      Iterator<Integer> first,
      Iterator<String> second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public final boolean hasNext() {
    if (first.hasNext()) {
      return true;
    }
    return second.hasNext();
  }

  @Override
  public final StringKey next() {
    if (first.hasNext()) {
      return new StringKey(first.next().toString());
    }
    if (second.hasNext()) {
      return new StringKey(second.next());
    }
    // Reached only when both iterators are exhausted.
    throw new NoSuchElementException();
  }

}
