/*
 * Adapter that passes each result unchanged, in the same argument order, to
 * delegate.extraCallback.
 */
package o;

import java.util.List;
import java.util.Map;

final class ForwardingCallback implements getInternalKeysFileForSession {
  private final getIdentifier delegate;
  
  ForwardingCallback(getIdentifier delegate) {
    this.delegate = delegate;
  }
  
  @Override
  public final void onActivityResized(String name, int status, Throwable error, byte[] response, Map<String, List<String>> headers) {
    this.delegate.extraCallback(name, status, error, response, headers);
  }
}
