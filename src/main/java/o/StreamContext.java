/*
 * Tracks position and field names for one nesting level of a streaming writer, linked to its
 * parent, with depth counted from the root. Each context keeps a single child that nextArray and
 * nextObject reuse by resetting it, so opening a new sibling invalidates the child object returned
 * before. Callers call addName before each object field and advance before each value. Both return
 * status codes describing where the write stands.
 */
package o;

public final class StreamContext extends BaseContext {

  /**
   * Reused for every nested array or object opened from this level, so each parent has at most one
   * child instance.
   */
  private StreamContext child;
  private String currentName;
  /**
   * True between addName and the next advance in an object; it blocks a second name before the
   * value is written.
   */
  private boolean nameSeen;
  public StreamContext parent;
  Object value;
  /** Tracker used for checking uniqueness of field names. */
  public NameTracker nameTracker;

  public StreamContext(int type, StreamContext parent, NameTracker nameTracker) {
    this.type = type;
    this.parent = parent;
    this.depth = (parent == null ? 0 : parent.depth + 1);
    this.nameTracker = nameTracker;
    // -1 means nothing has been written yet; addName and advance test for a negative index to
    // detect the first entry.
    this.index = -1;
  }

  private StreamContext(int type, StreamContext parent, NameTracker nameTracker, Object value) {
    this.type = type;
    this.parent = parent;
    // Only called from nextArray and nextObject with this as the parent, so parent is never null
    // here.
    this.depth = parent.depth + 1;
    this.nameTracker = nameTracker;
    this.index = -1;
    this.value = value;
  }

  private StreamContext reset(int type) {
    this.type = type;
    this.index = -1;
    this.currentName = null;
    this.nameSeen = false;
    this.value = null;

    // Clearing the tracker restarts duplicate detection for the reused child, so names from an
    // earlier sibling object are not reported again.
    NameTracker tracker = this.nameTracker;
    if (tracker != null) {
      tracker.firstName = null;
      tracker.secondName = null;
      tracker.seenNames = null;
    }
    return this;
  }

  private StreamContext reset(int type, Object value) {
    this.type = type;
    this.index = -1;
    this.currentName = null;
    this.nameSeen = false;
    this.value = value;

    NameTracker tracker = this.nameTracker;
    if (tracker != null) {
      tracker.firstName = null;
      tracker.secondName = null;
      tracker.seenNames = null;
    }
    return this;
  }

  @Override
  public final Object getValue() { return this.value; }
  @Override
  public final void setValue(final Object value) { this.value = value; }

  public final StreamContext nextArray() {
    final StreamContext child = this.child;
    if (child == null) {
      final NameTracker tracker = this.nameTracker;
      // A new child gets its own NameTracker sharing the owner only when this level tracks names,
      // so duplicate checks apply either at every depth or at none.
      return this.child = new StreamContext(1, this,
        tracker == null ? null : new NameTracker(tracker.owner));
    } else {
      return child.reset(1);
    }
  }

  public final StreamContext nextArray(final Object value) {
    final StreamContext child = this.child;
    if (child == null) {
      final NameTracker tracker = this.nameTracker;
      return this.child = new StreamContext(1, this,
        tracker == null ? null : new NameTracker(tracker.owner), value);
    } else {
      return child.reset(1, value);
    }
  }

  public final StreamContext nextObject() {
    final StreamContext child = this.child;
    if (child == null) {
      final NameTracker tracker = this.nameTracker;
      return this.child = new StreamContext(2, this,
        tracker == null ? null : new NameTracker(tracker.owner));
    } else {
      return child.reset(2);
    }
  }

  public final StreamContext nextObject(final Object value) {
    final StreamContext child = this.child;
    if (child == null) {
      final NameTracker tracker = this.nameTracker;
      return this.child = new StreamContext(2, this,
        tracker == null ? null : new NameTracker(tracker.owner), value);
    } else {
      return child.reset(2, value);
    }
  }

  @Override
  public final String getCurrentName() { return this.currentName; }
  @Override
  public final boolean hasName() { return (this.currentName != null); }

  public final int addName(final String name) {
    try {
      // Returns 4 when a name is not allowed: the context was not opened as an object (type 2), or
      // a name is already waiting for its value.
      if (this.type != 2 || this.nameSeen) {
        return 4;
      } else {
        this.nameSeen = true;
        this.currentName = name;

        final NameTracker tracker = this.nameTracker;
        if (tracker != null && tracker.addName(name)) {

          final Object owner = tracker.owner;
          final String message = "Duplicate field '" + name + "'";
          // The owner is passed as the exception's emitter only when it is an Emitter.
          throw new ProcessingException(message, (Emitter)(owner instanceof  Emitter ? owner : null));
        }

        // Example: on a fresh object, addName("a") gives 0, advance moves index to 0, and
        // addName("b") then gives 1.
        return (this.index < 0 ? 0 : 1);
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public final int advance() {
    if (this.type == 2) {
      if (!this.nameSeen) {
        // 5 signals a value written in an object without a preceding name.
        return 5;
      }
      this.nameSeen = false;
      this.index++;
      return 2;
    }

    if (this.type == 1) {
      final int ix = this.index;
      this.index++;
      // Example: in a fresh array (index -1), the first advance returns 0 and sets index to 0; the
      // next returns 1.
      return ix < 0 ? 0 : 1;
    }

    this.index++;
    // Other types return 0 for the first value and 3 for each later one.
    return (this.index == 0 ? 0 : 3);
  }

  @Override
  public final BaseContext getParent() { return this.parent; }

  // Rethrows a checked exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
