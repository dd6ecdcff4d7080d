/*
 * Parses an app version string such as "2.5.1" into its major, minor and patch numbers and keeps
 * the original text. The string is split on dots, an empty part counts as 0, and any missing part
 * also defaults to 0. Bad input is logged and rethrown as the checked version exception. Equality
 * compares only the three numbers, while hashing and toString use the original string.
 */
package o;

import java.util.List;

public final class getAndCacheLogSourceName {
    public final int major;
    public final int minor;
    public final int patch;
    private final String version;

    public getAndCacheLogSourceName(String str) throws triggerFirebaseRemoteConfigFetchAndActivateOnSuccessfulFetch.extraCallbackWithResult {
        createExceptionWithGenericMessage.ICustomTabsCallback(str, "");
        this.version = str;
        // Default used for an empty patch part.
        int i = 0;
        try {
            List<String> parts = startActionMode.extraCallback((CharSequence) str, new String[]{"."}, false, 0);
            // An empty first part, as in ".3", gives major 0.
            this.major = parts.get(0).length() == 0 ? 0 : Integer.parseInt(parts.get(0));
            int size = parts.size();
            if (size != 1) {
                if (size != 2) {
                    this.minor = parts.get(1).length() == 0 ? 0 : Integer.parseInt(parts.get(1));
                    this.patch = parts.get(2).length() != 0 ? Integer.parseInt(parts.get(2)) : i;
                } else {
                    // Two parts such as "2.5" give minor 5 and patch 0.
                    this.minor = parts.get(1).length() == 0 ? 0 : Integer.parseInt(parts.get(1));
                    this.patch = 0;
                }
            } else {
                this.minor = 0;
                this.patch = 0;
            }
            PoolableExecutors1.ICustomTabsCallback callback = PoolableExecutors1.ICustomTabsCallback;
            createExceptionWithGenericMessage.ICustomTabsCallback("major version is " + this.major + " and minor is " + this.minor + " and patch " + this.patch, "");
            PoolableExecutors1.ICustomTabsCallback();
        } catch (ArrayIndexOutOfBoundsException e) {
            PoolableExecutors1.ICustomTabsCallback callback = PoolableExecutors1.ICustomTabsCallback;
            createExceptionWithGenericMessage.ICustomTabsCallback(createExceptionWithGenericMessage.onActivityLayout("Invalid App Version ", (Object) str), "");
            PoolableExecutors1.ICustomTabsCallback();
            // A failed split or index is wrapped with the original string, so the caller sees a
            // single exception type.
            throw new triggerFirebaseRemoteConfigFetchAndActivateOnSuccessfulFetch.extraCallbackWithResult((Throwable) e, str);
        } catch (NumberFormatException e) {
            PoolableExecutors1.ICustomTabsCallback callback = PoolableExecutors1.ICustomTabsCallback;
            createExceptionWithGenericMessage.ICustomTabsCallback(createExceptionWithGenericMessage.onActivityLayout("Invalid App Version ", (Object) str), "");
            PoolableExecutors1.ICustomTabsCallback();
            // A part that is not a number, such as "1.x", ends up here.
            throw new triggerFirebaseRemoteConfigFetchAndActivateOnSuccessfulFetch.extraCallbackWithResult((Throwable) e, str);
        } catch (IndexOutOfBoundsException e) {
            PoolableExecutors1.ICustomTabsCallback callback = PoolableExecutors1.ICustomTabsCallback;
            createExceptionWithGenericMessage.ICustomTabsCallback(createExceptionWithGenericMessage.onActivityLayout("Invalid App Version ", (Object) str), "");
            PoolableExecutors1.ICustomTabsCallback();
            throw new triggerFirebaseRemoteConfigFetchAndActivateOnSuccessfulFetch.extraCallbackWithResult((Throwable) e, str);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // Only an object of exactly the same runtime class can be equal.
        if (!createExceptionWithGenericMessage.onActivityResized(obj.getClass(), getClass())) {
            return false;
        }
        getAndCacheLogSourceName other = (getAndCacheLogSourceName) obj;
        return other.major == this.major && other.minor == this.minor && other.patch == this.patch;
    }

    @Override
    public final int hashCode() {
        return this.version.hashCode();
    }

    @Override
    public final String toString() {
        return "AppVersion(version=" + this.version + ')';
    }
}
