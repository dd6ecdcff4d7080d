/*
 * Describes an integer flag set through two fixed singletons: Empty always reports 0, and Masked
 * reports a mask computed once.
 */
package o;

public abstract class FlagSet {
    public abstract int getFlags();

    @Override
    public String toString() {
        // Gives the subclass's simple name, such as "Empty" or "Masked".
        String simpleName = getClass().getSimpleName();
        return simpleName;
    }

    public static final class Empty extends FlagSet {
        public static final Empty INSTANCE = new Empty();

        @Override
        public final int getFlags() {
            return 0;
        }

        private Empty() {
        }
    }

    public static final class Masked extends FlagSet {
        public static final Masked INSTANCE = new Masked();
        /**
         * Computed when the class is initialised: the bits of onActivityResized() with those of
         * extraCallbackWithResult() and onNavigationEvent() cleared.
         */
        private static final int MASK = (changeStatusBarColor.onActivityResized() & (~changeStatusBarColor.extraCallbackWithResult()) & (~changeStatusBarColor.onNavigationEvent()));

        @Override
        public final int getFlags() {
            return MASK;
        }

        private Masked() {
        }
    }
}
