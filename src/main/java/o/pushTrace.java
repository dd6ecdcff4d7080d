/*
 * Derives alternate UbColors names from a prefixed identifier. Names passing the first
 * SettingsCacheCompanion check try a "get" form and then an "is" form. Names passing the second
 * check build two "set" candidates. All other names go to updateConfigValue.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class pushTrace {
    /**
     * Returns null when name is flagged, the startActionMode check fails, nothing follows the
     * prefix, or the next char is 'a' to 'z' ('{' follows 'z').
     */
    private static final UbColors transform(UbColors name, String prefix, boolean removePrefix, String addPrefix) {
        if (name.extraCallbackWithResult) {
            return null;
        }

        String identifier = name.onActivityLayout();
        if (!startActionMode.ICustomTabsCallback(identifier, prefix, false)) {
            return null;
        } else if (identifier.length() == prefix.length()) {
            return null;
        } else if (('a' <= identifier.charAt(prefix.length())) && (identifier.charAt(prefix.length()) < '{')) {
            // a lower-case letter right after the prefix means it is not an accessor prefix
            return null;
        } else if (addPrefix != null) {
            String replaced = addPrefix + startActionMode.ICustomTabsCallback(identifier, (CharSequence) prefix);
            return new UbColors(replaced, false);
        } else if (!removePrefix) {
            return name;
        } else {
            String result = startActionMode.ICustomTabsCallback(identifier, (CharSequence) prefix);
            // Upper-case tests use 'A' <= c < '[', because '[' follows 'Z'.
            if (result.length() != 0 && 'A' <= result.charAt(0) && result.charAt(0) < '[') {
                if (result.length() != 1 && 'A' <= result.charAt(1) && result.charAt(1) < '[') {
                    // Leading run of upper-case letters: lower-case it, keeping the last one before the first other char
                    Iterator indices = new getStringFromCache(0, result.length() - 1).iterator();
                    Integer firstOther = null;
                    while (indices.hasNext()) {
                        Object index = indices.next();
                        char c = result.charAt(((Number) index).intValue());
                        if (!('A' <= c && c < '[')) {
                            firstOther = (Integer) index;
                            break;
                        }
                    }
                    if (firstOther != null) {
                        // For "URLValue" the first non-upper char is at index 4, so end is 3:
                        // "URL" goes through recreate.onActivityLayout and "Value" is kept.
                        int end = firstOther.intValue() - 1;
                        result = recreate.onActivityLayout(result.substring(0, end)) + result.substring(end);
                    } else {
                        result = recreate.onActivityLayout(result);
                    }
                } else {
                    // A single leading capital is lowered, so "Name" becomes "name".
                    result = Character.toLowerCase(result.charAt(0)) + result.substring(1);
                }
            }
            // The result is kept only when UbColors.onActivityResized accepts it.
            return UbColors.onActivityResized(result) ? new UbColors(result, false) : null;
        }
    }

    public static final List<UbColors> onActivityResized(UbColors name) {
        String identifier = name.onActivityLayout;
        if (SettingsCacheCompanion.ICustomTabsCallback(identifier)) {
            UbColors accessor = transform(name, "get", true, null);
            if (accessor == null) {
                // The "is" form keeps the name unchanged rather than stripping the prefix.
                accessor = transform(name, "is", false, null);
            }
            List list;
            if (accessor != null) {
                list = Collections.singletonList(accessor);
            } else {
                list = (List) startLoadingConfigsFromDisk.onActivityLayout;
            }
            return list;
        }

        if (SettingsCacheCompanion.extraCallback(identifier)) {
            // Candidates are the name with "set" removed and with "set" replaced by "is"; either
            // can be null.
            UbColors[] candidates = new UbColors[]{transform(name, "set", true, (String) null), transform(name, "set", true, "is")};
            return (List) AutoValue_ConfigUpdate.onActivityResized(candidates, (Collection) new ArrayList());
        }

        updateConfigValue instance = updateConfigValue.extraCallbackWithResult;
        return updateConfigValue.ICustomTabsCallback(name);
    }

}
