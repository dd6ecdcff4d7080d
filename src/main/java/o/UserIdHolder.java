/*
 * Immutable wrapper for one string, read through the static getValue accessor.
 */
package o;

final class UserIdHolder {

   private final String value;


   public UserIdHolder(String value) {
      this.value = value;
   }

   static String getValue(UserIdHolder holder) {
      return holder.value;
   }
}
