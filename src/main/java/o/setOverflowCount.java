/*
 * Adapts a getThreads to getException: the callback calls onMessageChannelReady on what
 * getThreads.extraCallbackWithResult returns for it.
 */
package o;

final class setOverflowCount implements getException {
    final getThreads threads;

    setOverflowCount(getThreads threads) {
        this.threads = threads;
    }

    @Override // o.getException
    public final void ICustomTabsCallback() {
        getThreads.extraCallbackWithResult(this.threads).onMessageChannelReady();
    }
}
