/*
 * Supplies a DataDir and reports whether that provision is enabled.
 */
package o;

public interface DataDirProvider {
    DataDir getDataDir();

    boolean isEnabled();
}
