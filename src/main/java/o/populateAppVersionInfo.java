/*
 * Abstract getInstanceId subtype whose single method returns another getInstanceId of the same
 * type.
 */
package o;

public abstract class populateAppVersionInfo<T> extends getInstanceId<T> {
    public abstract getInstanceId<T> extraCallback();
}
