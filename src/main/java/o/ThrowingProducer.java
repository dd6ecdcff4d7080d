/*
 * Produces a value of type E, or awaits a Boolean result callback.
 */
package o;

public interface ThrowingProducer<E>
{

	Object await(ResultCallback<? super Boolean> callback) throws Throwable;

	E get() throws Throwable;
}
