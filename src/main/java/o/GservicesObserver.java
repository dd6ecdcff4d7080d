/*
 * Invalidates ConfigCache on every change notification; with a null handler these arrive on a
 * binder thread.
 */
package o;

import android.database.ContentObserver;
import android.os.Handler;

final class GservicesObserver extends ContentObserver {

  GservicesObserver(GservicesLoader loader, Handler handler) {
    super(null);
  }

  @Override
  public void onChange(boolean selfChange) {
    ConfigCache.invalidate();
  }
}
