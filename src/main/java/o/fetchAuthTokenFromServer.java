/*
 * Final class implementing the nested ICustomTabsCallback interface without declaring any members.
 */
package o;

public final class fetchAuthTokenFromServer implements AutoValue_PersistedInstallationEntryBuilder.ICustomTabsCallback {
}
