/*
 * Pairs a result object with a callback that takes a Throwable and gives the pair value semantics.
 * Two instances are equal when both their results and their callbacks compare equal through
 * Checks.areEqual, and the hash is the result's hash (0 for a null result) times 31 plus the
 * callback's hash.
 */
package o;

public final class CompletedWithCancellation {
    private Object result;
    public final UnaryFunction<Throwable, VoidResult> onCancellation;

    public CompletedWithCancellation(Object obj, UnaryFunction<? super Throwable, VoidResult> onCancellation) {
        this.result = obj;
        // The unchecked cast narrows the wildcard so the stored callback accepts any Throwable.
        // This holds because a function taking a supertype of Throwable takes every Throwable.
        this.onCancellation = (UnaryFunction<Throwable, VoidResult>) onCancellation;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CompletedWithCancellation(result=");
        sb.append(this.result);
        sb.append(", onCancellation=");
        sb.append(this.onCancellation);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        Object obj = this.result;
        return ((obj == null ? 0 : obj.hashCode()) * 31) + this.onCancellation.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompletedWithCancellation)) {
            return false;
        }
        CompletedWithCancellation completedWithCancellation = (CompletedWithCancellation) obj;
        if (!Checks.areEqual(this.result, completedWithCancellation.result)) {
            return false;
        }
        if (!Checks.areEqual(this.onCancellation, completedWithCancellation.onCancellation)) {
            return false;
        }
        return true;
    }
}
