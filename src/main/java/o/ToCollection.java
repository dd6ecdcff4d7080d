/*
 * Maps a scope to its members collection; ScopeResolver's getMembers(Kind) applies it to each
 * scope reached from the class.
 */
package o;

import java.util.Collection;

final class ToCollection extends Lambda implements Transform {
   public static final ToCollection INSTANCE = new ToCollection();

   ToCollection() {
      super(1);
   }

   @Override
   public final Object invoke(Object value) {
      ScopeMember scope = (ScopeMember)value;
      Preconditions.checkNotNull(scope, "");
      return (Collection)scope.getMembers();
   }
}
