/*
 * Declares a single isEnabled switch; Disabled is a shared singleton whose isEnabled always
 * returns false.
 */
package app;

public interface LandscapeCondition {

    final class Disabled implements LandscapeCondition {
        public static final LandscapeCondition.Disabled INSTANCE = new LandscapeCondition.Disabled();

        private Disabled() {
        }

        @Override
        public final boolean isEnabled() {
            return false;
        }
    }

    boolean isEnabled();
}
