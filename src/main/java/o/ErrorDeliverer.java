/*
 * Passes the response straight to the listener's onResponse and ignores isParsed.
 */
package o;

public final class ErrorDeliverer implements ServiceResponse.Delivery {
    @Override
    public final void deliver(ServiceResponse.Listener _this, ServiceResponse otpErrorResponse, boolean isParsed) {
        _this.onResponse(otpErrorResponse);
    }
}
