/*
 * Predicate that is true only when its two nodes equal the two stored elements, in order, by
 * Checks.areEqual; access$1100 builds one so that a MultiNode parent pair passes only when it is
 * exactly those elements.
 */
package o;

final class UsabillaThemeUnity$PairPredicate extends getBackoffEndTimeInMillis implements Predicate2<Node, Node, Boolean> {
   private Element first;
   private Element second;

   @Override
   public final Boolean invoke(Node aNode, Node bNode) {
      boolean matches;
      if (Checks.areEqual(aNode, this.first) && Checks.areEqual(bNode, this.second)) {
         matches = true;
      } else {
         matches = false;
      }

      return matches;
   }

   UsabillaThemeUnity$PairPredicate(Element first, Element second) {
      super(2);
      this.first = first;
      this.second = second;
   }
}
