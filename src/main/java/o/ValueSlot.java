/*
 * Holds one T value filled by set, which stores it only while the slot is still empty and
 * expectedCount is not positive.
 */
package o;

public final class ValueSlot<T> {
    int expectedCount;
    private ValueConverter<T> converter;
    T value;

    void set(T t) {
        NullChecks.checkNotNull(t, "");
        if (this.value == null) {
            int i = this.expectedCount;
            if (i <= 0) {
                this.value = t;
                return;
            }
            Texts.repeat((CharSequence) "[", i);
            throw null;
        }
    }
}
