/*
 * Immutable holder of an id, a label and an enabled flag, exposed through package-private getters.
 */
package o;

public final class PluginInfo {
   private final boolean enabled;
   private final String id;
   private final String label;

   final boolean isEnabled() {
      return this.enabled;
   }

   final String getLabel() {
      return this.label;
   }

   final String getId() {
      return this.id;
   }

   public PluginInfo(String id, String label, boolean flag, int index, boolean enabled) {
      this.id = id;
      this.label = label;
      this.enabled = enabled;
   }
}
