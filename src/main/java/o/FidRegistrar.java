/*
 * Empty listener for expiry callbacks that declares no members.
 */
package o;

public final class FidRegistrar implements ExpiryCallbacks.Listener {}
