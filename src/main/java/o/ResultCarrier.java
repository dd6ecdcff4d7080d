/*
 * Declares one query, hasResult, for objects that may hold a result.
 */
package o;

public interface ResultCarrier {
    boolean hasResult();
}
