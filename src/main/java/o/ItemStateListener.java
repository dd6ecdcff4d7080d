/*
 * Receives tab index changes and a saved Bundle to restore.
 */
package o;

import android.os.Bundle;

public interface ItemStateListener {
  void onTabChanged(int index);

  void onRestoreState(Bundle savedState);
}
