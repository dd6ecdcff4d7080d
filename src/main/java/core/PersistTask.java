/*
 * Persists a session key for a session app on a worker thread, choosing between two store calls.
 */
package core;

final class PersistTask implements Runnable {
    private final SessionApp sessionApp;
    private final SessionKey sessionKey;
    private final ComponentHolder holder;

    PersistTask(ComponentHolder list,
                SessionApp application, SessionKey session) {
        sessionApp = application;
        sessionKey = session;
        holder = list;
    }

    @Override
    public final void run() {
        ComponentHolder.getInstance(holder).checkOnWorkerThread();

        // With no fallback set, only the app's key is passed. Otherwise the whole SessionApp is
        // handed over.
        if (sessionApp.getFallback() == null) {
            ComponentHolder.getInstance(holder).persist(sessionApp.key, sessionKey);
        } else {
            ComponentHolder.getInstance(holder).persist(sessionApp, sessionKey);
        }
    }
}
