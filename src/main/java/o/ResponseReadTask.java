/*
 * Keeps an authenticator and a parser class alongside the queue and URL given to the parent task.
 */
package o;

public final class ResponseReadTask extends BasicAsyncNetworkResponseParsingTask {
    private AndroidAuthenticator askerResponseQueue;
    private Class<?> responseParser;

    public ResponseReadTask(VolleyLogMarkerLog queue, String url, AndroidAuthenticator authenticator, Class<?> parser) {
        super(queue, url);
        askerResponseQueue = authenticator;
        responseParser = parser;
    }

}
