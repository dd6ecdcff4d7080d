/*
 * Marker subtype of ValueProvider, adding no methods.
 */
package o;

public interface ScopedProvider extends ValueProvider {
}
