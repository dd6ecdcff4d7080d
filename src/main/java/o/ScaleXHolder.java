/*
 * Holds one FragmentHost. The constructor is private, so the holder is made only through the
 * static create method.
 */
package o;

public class ScaleXHolder {
    final FragmentHost<?> host;

    public static ScaleXHolder create(FragmentHost<?> fragmentHost) {
        return new ScaleXHolder(fragmentHost);
    }

    private ScaleXHolder(FragmentHost<?> fragmentHost) {
        this.host = fragmentHost;
    }
}
