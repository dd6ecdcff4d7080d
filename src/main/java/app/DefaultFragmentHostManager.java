/*
 * Concrete, package-private FragmentHostManager subclass that adds no members.
 */
package app;

final class DefaultFragmentHostManager extends FragmentHostManager {
}
