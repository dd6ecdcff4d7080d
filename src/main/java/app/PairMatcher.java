/*
 * Matcher over two subjects. AlwaysTrue is a singleton that accepts every pair of non-null
 * subjects and passes each argument through the null checks first.
 */
package app;

public interface PairMatcher {
    boolean matches(MatchSubject first, MatchSubject second);

    final class AlwaysTrue implements PairMatcher {
        public static final PairMatcher.AlwaysTrue INSTANCE = new PairMatcher.AlwaysTrue();

        private AlwaysTrue() {
        }

        @Override
        public final boolean matches(MatchSubject first, MatchSubject second) {
            Checks.checkNotNullParameter(first, "");
            Checks.checkNotNullParameter(second, "");
            return true;
        }
    }
}
