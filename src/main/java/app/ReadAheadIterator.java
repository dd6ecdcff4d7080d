/*
 * Builds an iterator around a single computeNext hook. hasNext asks the subclass for one element
 * ahead and caches it, and next hands out the cached element and resets the state so the following
 * hasNext computes again. A subclass signals the end by returning endOfData() from computeNext.
 */
package app;

import java.util.NoSuchElementException;

public abstract class ReadAheadIterator<T>
  extends ReadOnlyIterator<T> {
  private T nextValue;
  private State state = State.NOT_READY;

  protected ReadAheadIterator() {}


  protected abstract T computeNext();


  /**
   * Setting DONE here is how hasNext learns after computeNext returns that no element was
   * produced.
   */
  protected final T endOfData() {
    this.state = State.DONE;
    return null;
  }


  @Override
  public final boolean hasNext() {
    if (this.state == State.FAILED) {
      throw new IllegalStateException();
    }
    switch (this.state) {
      default:
        // Stays FAILED if computeNext() throws, so the iterator cannot be used afterwards.
        this.state = State.FAILED;
        this.nextValue = computeNext();
        // Only a call to endOfData makes the state DONE here, so any other return, including null,
        // counts as an element.
        if (this.state != State.DONE) {
          this.state = State.READY;
          return true;
        }
        return false;
      case DONE:
        return false;
      case READY:
    }
    return true;
  }


  @Override
  public final T next() {
    if (!hasNext()) {
      throw new NoSuchElementException();
    }
    // Clearing nextValue releases the reference to the returned element.
    this.state = State.NOT_READY;
    T t = this.nextValue;
    this.nextValue = null;
    return t;
  }

  enum State {
    READY, NOT_READY, DONE, FAILED;
  }
}
