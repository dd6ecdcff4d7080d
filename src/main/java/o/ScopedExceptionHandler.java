/*
 * Stub handler tied to a type variable and a scope reference. Its binding is the scope of the
 * default type of the built-in Any, found through the variable's built-ins.
 */
package o;

public final class ScopedExceptionHandler extends CoroutineExceptionHandler implements StubMarker {
   private final TypeScope binding;
   private final TypeConstructorRef scope;

   @Override
   public final CoroutineExceptionHandler extraCallbackWithResult(boolean z) {
      // Copies this handler with the new flag, keeping the same scope reference.
      return (CoroutineExceptionHandler)(new ScopedExceptionHandler(this.onActivityResized, z, this.scope));
   }

   @Override
   public final String toString() {
      String description;
      // When M_ holds, a '?' is appended to the description.
      if (super.M_()) {
         description = "Stub (BI): " + this.onActivityResized + '?';
      } else {
         description = "Stub (BI): " + this.onActivityResized;
      }

      return description;
   }

   @Override
   public final TypeScope ICustomTabsCallback() {
      return this.binding;
   }

   @Override
   public final TypeConstructorRef onNavigationEvent() {
      return this.scope;
   }

   private ScopedExceptionHandler(TypeVariableRef set, boolean z, TypeConstructorRef scope) {
      super(set, z);
      Checks.checkNotNullParameter(set, "");
      Checks.checkNotNullParameter(scope, "");
      this.scope = scope;
      TypeRef application = set.getBuiltIns().findType("Any").getDefaultType();
      if (application == null) {
         NullReporter.reportNull(50);
      }

      this.binding = application.getScope();
   }
}
