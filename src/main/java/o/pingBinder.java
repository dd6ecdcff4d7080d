/*
 * Abstract type with one method mapping a Throwable subclass to a
 * ConfigCacheClientExternalSyntheticLambda1 of Throwable to Throwable.
 */
package o;

public abstract class pingBinder {
    public abstract ConfigCacheClientExternalSyntheticLambda1<Throwable, Throwable> extraCallback(Class<? extends Throwable> cls);
}
