/*
 * Holder specifications that both produce ListHolder instances: an ordered kind built from an
 * integer and a single shared unordered kind. Each defines readResolve so deserialization goes
 * through a known instance or a fresh one.
 */
package o;

public final class ResultHolders {
    public static final class Ordinal extends HolderSpec.Ordered {
        /**
         * Created with -1 and kept as the lookup argument for readResolve.
         */
        private static ResultHolders.Ordinal NEGATIVE_ONE = new ResultHolders.Ordinal(-1);

        private Ordinal(int i) {
            super(i);
        }

        /**
         * Each call makes a new object; ordinal 1 instances are not shared.
         */
        public static ResultHolders.Ordinal positive() {
            return new ResultHolders.Ordinal(1);
        }

        protected final Object readResolve() {
            // Deserialization returns what existing yields for the -1 instance, or a new ordinal
            // of 1 when it yields nothing.
            return existing(NEGATIVE_ONE).orElseGet(() -> new ResultHolders.Ordinal(1));
        }

        @Override
        public final HolderSpec.Holder newHolder() {
            return new ListHolder();
        }
    }

    public static final class Unordered extends HolderSpec.Unordered {
        protected static final Unordered INSTANCE = new Unordered();

        protected Unordered() {
        }

        protected final Object readResolve() {
            // Deserialized copies collapse to the one shared instance.
            return INSTANCE;
        }

        @Override
        public final HolderSpec.Holder createHolder() {
            return new ListHolder();
        }
    }

    public static HolderSpec<ListHolder> getUnordered() {
        return Unordered.INSTANCE;
    }
}
