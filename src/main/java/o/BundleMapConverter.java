/*
 * Converts a Map of strings to an Android Bundle of string extras and back, after checking the
 * argument passed in.
 */
package o;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class BundleMapConverter {
    public static final Bundle toBundle(Map<String, String> map) {
        RuntimeChecks.checkParameter(map, "");
        Bundle bundle = new Bundle();
        for (String key : map.keySet()) {
            bundle.putString(key, map.get(key));
        }
        return bundle;
    }

    public static final Map<String, String> toMap(Bundle bundle) {
        RuntimeChecks.checkParameter(bundle, "");
        Map<String, String> result = new HashMap<>();
        for (String key : bundle.keySet()) {
            // Keys whose value is null or not a String get null from getString and are left out of
            // the result.
            String string = bundle.getString(key);
            if (string != null) {
                RuntimeChecks.checkValue(key, "");
                result.put(key, string);
            }
        }
        return result;
    }
}
