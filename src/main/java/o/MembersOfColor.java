/*
 * Transform that maps a scope to those of its members matching the stored member, searching super
 * members too.
 */
package o;

final class MembersOfColor extends Lambda implements Transform {
   private Member color;

   @Override
   public final Object invoke(Object value) {
      ScopeMember scope = (ScopeMember)value;
      Preconditions.checkNotNull(scope, "");
      return scope.collectMembers(this.color, (SearchMode)SearchModes.WHEN_GET_SUPER_MEMBERS);
   }

   MembersOfColor(Member color) {
      super(1);
      this.color = color;
   }
}
