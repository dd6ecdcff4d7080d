/*
 * List of scope items with a typed add and an indexed get.
 */
package o;

import java.util.List;

public interface ScopeList extends List {
   List<?> getItems();

   void addItem(ScopeItem item);

   Object getItem(int index);
}
