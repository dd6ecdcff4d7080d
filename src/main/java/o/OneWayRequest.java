/*
 * An IPC request that wants no payload back. It reports itself as one-way, completes with null
 * only when the response carries ack=true, and otherwise fails with error code 4.
 */
package o;

import android.os.Bundle;

final class OneWayRequest extends IpcRequest
{
    @Override
    final boolean isOneWay() {
        return true;
    }
    
    OneWayRequest(final int requestId, final int what, final Bundle data) {
        super(requestId, what, data);
    }
    
    @Override
    final void handleResponse(final Bundle response) {
        if (response.getBoolean("ack", false)) {
            this.finish(null);
        }
        else {
            this.fail(new RequestException(4, "Invalid response to one way request", null));
        }
    }
}
