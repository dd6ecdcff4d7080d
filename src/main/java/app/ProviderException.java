/*
 * Wraps a detail message in an unchecked Android runtime exception.
 */
package app;

import android.util.AndroidRuntimeException;

final class ProviderException
  extends AndroidRuntimeException {
  public ProviderException(String detailMessage) {
    super(detailMessage);
  }
}
