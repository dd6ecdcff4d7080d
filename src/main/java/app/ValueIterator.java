/*
 * Adapts an iterator of string keys into an iterator of Values, wrapping each key in a new
 * StringValue as it is read, while hasNext is passed straight through.
 */
package app;

import java.util.Iterator;

final class ValueIterator
  implements Iterator<Value>
{
  private final Iterator<String> delegate;

  ValueIterator(Iterator<String> keys)
  {
    this.delegate = keys;
  }

  @Override
  public final boolean hasNext()
  {
    return this.delegate.hasNext();
  }

  @Override
  public final Value next()
  {
    StringValue value = new StringValue((String)this.delegate.next());
    return value;
  }
}
