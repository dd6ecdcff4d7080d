/*
 * Holds one boolean flag in a ValueHolder that starts out false.
 */
package o;

public final class FlagHolder extends StateHolderBase {
    final ValueHolder<Boolean> flag = new ValueHolder<>(Boolean.FALSE);

    public FlagHolder() {
    }
}
