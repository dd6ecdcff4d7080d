package o;

import android.database.ContentObserver;
import android.os.Handler;

final class ConfigObserver extends ContentObserver {

  private final ConfigurationContentLoader loader;

  ConfigObserver(ConfigurationContentLoader loader, Handler handler) {
    // The handler argument is ignored. With null, onChange arrives on a binder thread.
    super(null);
    this.loader = loader;
  }

  @Override
  public void onChange(boolean selfChange) {
    loader.onContentChanged();
  }
}
