/*
 * Callback that is handed the ItemLines when items change.
 */
package o;

public interface ItemsListener {
  void onItemsChanged(ItemLines lines);
}
