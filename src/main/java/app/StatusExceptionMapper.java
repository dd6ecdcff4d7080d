/*
 * Converts a status into an exception. Implementations decide the mapping.
 */
package app;

public interface StatusExceptionMapper {
    Exception toException(com.google.android.gms.common.api.Status status);
}
