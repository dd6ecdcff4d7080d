/*
 * Type equivalence contract with strict and lenient checks. DEFAULT is taken from the
 * DefaultEquivalence companion when the interface is initialized.
 */
package o;

public interface Equivalence {
   Equivalence DEFAULT = createDefault();

   boolean areEquivalent(TypeRef first, TypeRef second);

   boolean areEquivalentLenient(TypeRef first, TypeRef second);

   static Equivalence createDefault() {
      DefaultEquivalence.Companion companion = DefaultEquivalence.Companion;
      return companion.getDefault();
   }

   public interface Comparer {
      boolean areEquivalent(TypeConstructorRef first, TypeConstructorRef second);
   }
}
