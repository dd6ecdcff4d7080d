/*
 * Exposes a Version parsed once, at class load, from the fixed version string and library
 * coordinates given here.
 */
package o;

public final class PackageVersions
{
    public static final Version VERSION;
    
    static {
        VERSION = PackageVersionParser.parse("2.17.0", "com.fasterxml.jackson.core", "jackson-databind");
    }
}
