/*
 * Predicate over two nodes that is false for every pair; matchElements passes INSTANCE to
 * matchChildren, so a MultiNode parent on either side fails the parent check.
 */
package o;

final class UsabillaThemeUnity$AlwaysFalse extends getBackoffEndTimeInMillis implements Predicate2<Node, Node, Boolean> {
   public static final UsabillaThemeUnity$AlwaysFalse INSTANCE = new UsabillaThemeUnity$AlwaysFalse();

   @Override
   public final Boolean invoke(Node first, Node second) {
      return Boolean.FALSE;
   }

   UsabillaThemeUnity$AlwaysFalse() {
      super(2);
   }
}
