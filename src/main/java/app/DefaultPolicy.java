/*
 * Declares a Policy implementation that adds no members.
 */
package app;

final class DefaultPolicy implements Policy {
}
