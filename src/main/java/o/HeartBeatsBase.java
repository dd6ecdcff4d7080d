/*
 * Empty abstract base type with only a public no-argument constructor.
 */
package o;

public abstract class HeartBeatsBase {

    public HeartBeatsBase() {
    }
}
