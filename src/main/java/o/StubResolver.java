/*
 * Parses input into a subscribeToTopic and maps failures. An early EOF returns
 * startRpc.onActivityResized. A later EOF, keyWithOldPrefix or NumberFormatException becomes
 * ImageDownload, and any other IOException becomes getProxyNotificationData.
 */
package o;

import java.io.EOFException;
import java.io.IOException;

public final class StubResolver {
  public static subscribeToTopic resolve(userFriendlyKey input) {
    // An end of input before anything was peeked is not an error.
    boolean isEmpty = true;
    try {
      input.asBinder();
      // Set once asBinder returns, so an EOF after this point is treated as an error.
      isEmpty = false;
      return getGmsVersionCode.ICustomTabsCallbackStubProxy.onActivityLayout(input);
    } catch(EOFException e) {
      if (isEmpty)
        return startRpc.onActivityResized; 
      throw new ImageDownload(e);
    } catch(keyWithOldPrefix e) {
      throw new ImageDownload(e);
    } catch(IOException e) {
      throw new getProxyNotificationData(e);
    } catch(NumberFormatException e) {
      throw new ImageDownload(e);
    } 
  }
}
