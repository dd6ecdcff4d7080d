/*
 * Runnable that passes its stored code, together with its held state, to
 * ConnectionState.handleSuspended when run.
 */
package app;

final class ResultRunnable implements Runnable {
    @Override
    public void run() {
        ConnectionState.handleSuspended(counter, code);
    }

    ResultRunnable(ConnectionState counter, int code) {
        this.counter = counter;
        this.code = code;
    }

    final ConnectionState counter;
    final int code;
}
