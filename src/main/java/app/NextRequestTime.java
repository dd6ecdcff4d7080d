/*
 * Subtype of RequestTimeBase that adds no members of its own.
 */
package app;

public interface NextRequestTime extends RequestTimeBase {
}
