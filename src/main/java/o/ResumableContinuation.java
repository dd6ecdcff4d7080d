/*
 * Contract to resume a waiter with an element or cancel it.
 */
package o;

public interface ResumableContinuation<E> {
    boolean cancel(Throwable cause);

    Object tryResume(E element);

    Object tryResumeWith(E element, notifyRCInstances<? super UserAgentPublisher> continuation);
}
