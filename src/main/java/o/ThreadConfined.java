package o;

/**
 * Holds a value together with the thread that created this holder.
 */
final class ThreadConfined<T> {

    final T value;
    final Thread owner;

    ThreadConfined(T value) {
        this.value = value;
        // Records the constructing thread, not whichever thread later reads value.
        this.owner = Thread.currentThread();
    }
}
