/*
 * Maps a scope listener to its scope members; ScopeResolver gives this shared instance to each
 * sequence it creates.
 */
package o;

final class ToMemberScope extends Lambda implements Transform {
   public static final ToMemberScope INSTANCE = new ToMemberScope();

   ToMemberScope() {
      super(1);
   }

   @Override
   public final Object invoke(Object value) {
      ScopeListener listener = (ScopeListener)value;
      Preconditions.checkNotNull(listener, "");
      return listener.getScopeMembers();
   }
}
