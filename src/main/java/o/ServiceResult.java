/*
 * Outcome of a service call, made up of a Status value and a retry delay.
 */
package o;

public abstract class ServiceResult {
    public abstract long getRetryDelay();
    
    public abstract Status getStatus();
    
    public enum Status {
        OK,
        TRANSIENT_ERROR,
        FATAL_ERROR,
        INVALID_PAYLOAD;
    }
}
