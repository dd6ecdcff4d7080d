/*
 * Declares no members of its own and serves only as an ICustomTabsCallback implementation.
 */
package o;

public final class TokenHolder implements AutoValue_PersistedInstallationEntryBuilder.ICustomTabsCallback {}
