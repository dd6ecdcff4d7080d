/*
 * Database callback that reads last_metrics_upload_ms from the first global_log_event_state row
 * and hands that cursor to withCursor, along with a setMinLines built from the constructor
 * timestamp.
 */
package o;

import android.database.sqlite.SQLiteDatabase;

public final class setInternalOnCheckedChangeListener implements setCloseIconVisible.extraCallbackWithResult {
  private long ICustomTabsCallback;
  
  public setInternalOnCheckedChangeListener(long timestamp) {
    this.ICustomTabsCallback = timestamp;
  }
  
  @Override
  public final Object extraCallback(Object database) {
    long timestamp = this.ICustomTabsCallback;
    return setCloseIconVisible.withCursor(((SQLiteDatabase)database).rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]), new setMinLines(timestamp));
  }
}
