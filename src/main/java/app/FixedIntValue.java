/*
 * IntValueProvider that returns the int given at construction on every call.
 */
package app;

final class FixedIntValue implements IntValueProvider {
    private final int value;

    public FixedIntValue(int i) {
        this.value = i;
    }

    @Override
    public final int getValue() {
        return this.value;
    }
}
