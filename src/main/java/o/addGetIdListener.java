/*
 * Implements setExpiresInSecs.onActivityLayout with no members of its own.
 */
package o;

public final class addGetIdListener implements setExpiresInSecs.onActivityLayout {}
