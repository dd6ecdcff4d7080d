/*
 * Joins ReceiveChannel and SendChannel into one type and redeclares emit in continuation-passing
 * form.
 */
package o;

public interface BroadcastChannel<T> extends ReceiveChannel<T>, SendChannel<T>
{
    @Override
    Object emit(final T value, final Continuation<? super UserAgentPublisher> continuation);
}
