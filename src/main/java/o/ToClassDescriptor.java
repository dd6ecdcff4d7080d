/*
 * Maps a class entry to its view's target when that target is a ClassRef, and to null otherwise.
 */
package o;

final class ToClassDescriptor extends Lambda implements Transform {
   public static final ToClassDescriptor INSTANCE = new ToClassDescriptor();

   ToClassDescriptor() {
      super(1);
   }

   @Override
   public final Object invoke(Object entry) {
      ScopeTarget target = ((ClassEntry)entry).getView().getTarget();
      return target instanceof ClassRef ? (ClassRef)target : null;
   }
}
