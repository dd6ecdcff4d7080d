/*
 * Constants for querying the gservices content provider: its base and prefix URIs, and
 * whole-string patterns that classify a value as true or false; flag 2 is
 * Pattern.CASE_INSENSITIVE, so "YES" matches too.
 */
package o;

import android.net.Uri;

import java.util.regex.Pattern;

public final class GservicesSettings {

    public static final Uri CONTENT_URI = Uri.parse("content://com.google.android.gsf.gservices");

    public static final Uri PREFIX_URI = Uri.parse("content://com.google.android.gsf.gservices/prefix");

    public static final Pattern TRUE_PATTERN = Pattern.compile("^(1|true|t|on|yes|y)$", 2);

    public static final Pattern FALSE_PATTERN = Pattern.compile("^(0|false|f|off|no|n)$", 2);
}
