/*
 * Predicate over two nodes that is false for every pair; compare and compareEntitiesStatic pass
 * INSTANCE to compareEntities, so a MultiNode parent on either side rejects two distinct entities.
 */
package o;

final class UsabillaThemeUnity$NeverMatch extends getBackoffEndTimeInMillis implements Predicate2<Node, Node, Boolean> {
   public static final UsabillaThemeUnity$NeverMatch INSTANCE;

   @Override
   public final Boolean invoke(Node first, Node second) {
      return Boolean.FALSE;
   }

   UsabillaThemeUnity$NeverMatch() {
      super(2);
   }

   static {
      UsabillaThemeUnity$NeverMatch instance = new UsabillaThemeUnity$NeverMatch();
      INSTANCE = instance;
   }
}
