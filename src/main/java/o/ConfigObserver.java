package o;

import android.database.ContentObserver;
import android.os.Handler;

final class ConfigObserver extends ContentObserver {

  private final ConfigurationContentLoader loader;

  ConfigObserver(ConfigurationContentLoader loader, Handler handler) {
    // onChange runs on the handler's thread. With null, onChange arrives on a binder thread.
    super(handler);
    this.loader = loader;
  }

  @Override
  public void onChange(boolean selfChange) {
    loader.onContentChanged();
  }
}
