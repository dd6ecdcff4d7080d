/*
 * Runnable that drains a MessengerConnection's pending queue while the connection is in state 2.
 * Each request is taken from the queue under the connection's lock, registered by its id and given
 * a 30-second timeout task. It is then sent outside the lock as a Message addressed to the remote
 * Messenger. An empty queue calls onQueueEmpty and ends the run; a send failure goes to
 * handleError with code 2, and the next loop pass re-checks the state.
 */
package o;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import java.util.concurrent.TimeUnit;

public final class QueueRunner implements Runnable
{
    public final MessengerConnection connection;
    
    public QueueRunner(final MessengerConnection connection) {
        this.connection = connection;
    }
    
    @Override
    public final void run() {
        while (true) {
            final MessengerConnection conn = this.connection;
            final IpcRequest request;
            synchronized (conn) {
                // Any state other than 2 stops sending at once, and requests still queued stay in
                // the queue.
                if (conn.state != 2) {
                    return;
                }
                if (conn.pendingRequests.isEmpty()) {
                    conn.onQueueEmpty();
                    return;
                }
                request = (IpcRequest)conn.pendingRequests.poll();
                // The request is registered by id before the message goes out; the same id travels
                // in arg1 of the outgoing message.
                conn.requestsById.put(request.requestId, request);
                // The timeout is scheduled while the lock is still held, so each request taken
                // from the queue has its timeout before it is sent.
                IpcClient.getExecutor(conn.client).schedule(new RequestTimeoutTask(conn, request), 30L, TimeUnit.SECONDS);
            }
            if (Log.isLoggable("MessengerIpcClient", 3)) {
                Log.d("MessengerIpcClient", "Sending ".concat(String.valueOf(String.valueOf(request))));
            }
            final IpcClient client = conn.client;
            final Messenger replyTo = conn.replyMessenger;
            final int what = request.what;
            final Context context = IpcClient.getContext(client);
            final Message message = Message.obtain();
            message.what = what;
            message.arg1 = request.requestId;
            message.replyTo = replyTo;
            final Bundle data = new Bundle();
            // The outer bundle holds the one-way flag, this app's package name and the request's
            // own bundle nested under "data".
            data.putBoolean("oneWay", request.isOneWay());
            data.putString("pkg", context.getPackageName());
            data.putBundle("data", request.data);
            message.setData(data);
            try {
                conn.sender.send(message);
            }
            catch (RemoteException ex) {
                // A RemoteException is reported with code 2; the loop then tries the next request
                // only if the state is still 2.
                conn.handleError(2, ex.getMessage());
            }
        }
    }
}
