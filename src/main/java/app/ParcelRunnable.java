/*
 * Runnable that calls handleConnected on its connection state when run.
 */
package app;

final class ParcelRunnable implements Runnable {
    @Override
    public void run() {
        counter.handleConnected();
    }

    ParcelRunnable(ConnectionState counter) {
        this.counter = counter;
    }

    final ConnectionState counter;
}
