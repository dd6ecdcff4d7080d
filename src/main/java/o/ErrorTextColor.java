/*
 * Pairs a ConnectionOutcome with an integer index, passing the outcome through Checks.checkNotNull
 * before storing it.
 */
package o;

final class ErrorTextColor {
    private final ConnectionOutcome key;
    private final int index;

    ErrorTextColor(ConnectionOutcome outcome, int i) {
        Checks.checkNotNull(outcome);
        this.key = outcome;
        this.index = i;
    }

    final ConnectionOutcome key() {
        return this.key;
    }

    final int index() {
        return this.index;
    }
}
