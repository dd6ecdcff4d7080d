/*
 * Declares three long-valued time readings that implementations supply and callers read through
 * one interface.
 */
package o;

public interface Clock {
    long currentTimeMillis();

    long elapsedRealtime();

    long nanoTime();
}
