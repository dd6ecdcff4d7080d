/*
 * Declares no members and only marks itself as a setExpiresInSecs.onActivityLayout implementation.
 */
package o;

public final class CrossProcessLock implements setExpiresInSecs.onActivityLayout {
}
