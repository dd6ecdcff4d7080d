/*
 * Package-private BaseBody subclass with no state, supplying only a public no-argument
 * constructor.
 */
package o;

final class NonEmptyBody extends BaseBody {
    public NonEmptyBody() {
    }
}
