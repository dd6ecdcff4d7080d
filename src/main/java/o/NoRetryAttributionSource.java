/*
 * A getAttributionSource whose a_ answers false for every Throwable, while the constructor ignores
 * its path and passes null up.
 */
package o;

public final class NoRetryAttributionSource extends getAttributionSource {
    public NoRetryAttributionSource(getPackageResourcePath path) {
        super(null);
    }

    @Override // o.getAttributionSource
    public final boolean a_(Throwable cause) {
        return false;
    }
}
