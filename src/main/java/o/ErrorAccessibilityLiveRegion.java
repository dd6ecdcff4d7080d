/*
 * Callback contract receiving a status code, an accessor with its scopes, and an outcome.
 */
package o;

import java.util.Set;

public interface ErrorAccessibilityLiveRegion {
    void onStatus(int status);

    void onChange(AccountAccessor accessor, Set scopes);

    void onItem(ConnectionOutcome outcome);
}
