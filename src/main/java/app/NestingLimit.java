/*
 * Enforces a single shared maximum nesting depth, 1000, by throwing when a given depth is greater
 * than that limit.
 */
package app;

import java.io.Serializable;

public final class NestingLimit implements Serializable {
    private static NestingLimit INSTANCE = new NestingLimit();
    private int maxDepth = 1000;

    public static NestingLimit getInstance() {
        return INSTANCE;
    }

    private NestingLimit() {
    }

    public final void checkNestingDepth(int depth) {
        try {
            Object[] args;
            int max = this.maxDepth;
            // The limit is inclusive: with max 1000, depth 1000 passes and depth 1001 throws a
            // ConstraintsException whose message names both numbers and the configuration method.
            if (depth > max) {
                String source = new StringBuilder("`StreamWriteConstraints.").append("getMaxNestingDepth").append("()`").toString();
                args = new Object[]{Integer.valueOf(depth), Integer.valueOf(max), source};
                throw new ConstraintsException(String.format("Document nesting depth (%d) exceeds the maximum allowed (%d, from %s)", args));
            }
        } catch (Throwable thrown) {
            // The caught throwable is rethrown unchanged and unwrapped, so callers see the
            // original exception type.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
