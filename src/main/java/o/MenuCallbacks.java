/*
 * Contract for code that contributes to a menu across its life; onMenuItemSelected returns whether
 * it handled the item.
 */
package o;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

/**
 * Callbacks to create, prepare, handle selections in and destroy a menu.
 */
public interface MenuCallbacks {
  void onCreateMenu(Menu menu, MenuInflater menuInflater);
  
  void onPrepareMenu(Menu menu);
  
  boolean onMenuItemSelected(MenuItem menuItem);
  
  void onDestroyMenu(Menu menu);
}
