/*
 * ContextProvider that delegates to ContextHolders, returning either its default context or a
 * newly created one.
 */
package o;

public final class RequireContextProvider implements ContextProvider {
   @Override
   public final ContextHolder getDefaultContext() {
      Checks.checkNotNullParameter(this, "");
      return ContextHolders.getDefault();
   }

   @Override
   public final ContextHolder createContext() {
      Checks.checkNotNullParameter(this, "");
      return (ContextHolder)ContextHolders.create();
   }
}
