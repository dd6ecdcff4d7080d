/*
 * Callback that receives an IntList; NonNull is one shared instance whose accept only passes the
 * value to Checks.checkNotNull.
 */
package o;

public interface IntListConsumer {
    void accept(IntList val);

    /** 값이 널이 아닌지만 확인합니다 */
    final class NonNull implements IntListConsumer {
        public static final NonNull INSTANCE = new IntListConsumer.NonNull();
        private NonNull() {}

        @Override
        public void accept(IntList val) {
            Checks.checkNotNull(val, "");
        }
    }
}
