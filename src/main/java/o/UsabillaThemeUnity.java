/*
 * Decides whether two nodes stand for the same declaration. compare dispatches on the runtime
 * kinds of both nodes: proxies by stub, entities through compareEntities, elements through
 * matchElements, value holders by value, and anything else by plain equality. The entity and
 * element checks climb to the parents through matchChildren. matchChildren calls compare again on
 * the parents unless one of them is a MultiNode; in that case a supplied predicate decides
 * instead. The stateless INSTANCE is the receiver that access$1100 uses.
 */
package o;

import java.util.Collection;

public final class UsabillaThemeUnity {
   public static final UsabillaThemeUnity INSTANCE = new UsabillaThemeUnity();

   private UsabillaThemeUnity() {
   }

   /**
    * Each branch needs both nodes to be of the same kind, and the first branch that fits wins; a
    * pair that fits no branch is compared with Checks.areEqual. kotlinTypeChecker is passed on as
    * the match flag, and elements are always checked with type kinds and the default scope.
    */
   public final boolean compare(Node a, Node b, boolean kotlinTypeChecker, boolean allowErrorTypes) {
      boolean listSize = false;
      if (a instanceof ProxyNode && b instanceof ProxyNode) {
         if (Checks.areEqual(((ProxyNode)a).getStub(), ((ProxyNode)b).getStub())) {
            listSize = true;
         }
      } else if (a instanceof Entity && b instanceof Entity) {
         listSize = compareEntities((Entity)a, (Entity)b, kotlinTypeChecker, (Predicate2)UsabillaThemeUnity$NeverMatch.INSTANCE);
      } else if (a instanceof Element && b instanceof Element) {
         listSize = matchElements((UsabillaThemeUnity)this, (Element)a, (Element)b, kotlinTypeChecker, true, (Scope)Scope.Default.INSTANCE);
      } else if (a instanceof ValueHolder && b instanceof ValueHolder) {
         if (Checks.areEqual(((ValueHolder)a).getValue(), ((ValueHolder)b).getValue())) {
            listSize = true;
         }
      } else if (Checks.areEqual(a, b)) {
         listSize = true;
      }

      return listSize;
   }

   /**
    * Always uses true as the match flag together with the never-matching predicate, so two
    * distinct entities under a MultiNode parent never match.
    */
   public static boolean compareEntitiesStatic(UsabillaThemeUnity unity, Entity a, Entity b, boolean flag) {
      return unity.compareEntities(a, b, true, (Predicate2)UsabillaThemeUnity$NeverMatch.INSTANCE);
   }

   /**
    * Equal entities match at once; otherwise they need different parents, parents that pass
    * matchChildren under the given predicate, and the same id. Example: distinct entities with ids
    * 4 and 4, whose non-MultiNode parents differ by Checks.areEqual but match through compare,
    * give true; ids 4 and 5 give false.
    */
   final boolean compareEntities(Entity a, Entity b, boolean b1, Predicate2<? super Node, ? super Node, Boolean> assertive) {
      Checks.requireNonNull(a, "");
      Checks.requireNonNull(b, "");
      Checks.requireNonNull(assertive, "");
      boolean result;
      if (Checks.areEqual(a, b)) {
         result = true;
      } else if (Checks.areEqual((Object)a.getParent(), (Object)b.getParent())) {
         result = false;
      } else if (!this.matchChildren((Node)a, (Node)b, assertive, b1)) {
         result = false;
      } else if (a.getId() != b.getId()) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }

   // Follows fake overrides down to their single child and returns the raw value found there.
   private static SessionEvent resolve(Element a) {
      Element candidate = a;

      while(candidate instanceof MultiNode && ((MultiNode)candidate).getKind() == MultiNode.Kind.FAKE_OVERRIDE) {
         Collection children = ((MultiNode)candidate).getChildren();
         Checks.requireNonNullValue(children, "");
         MultiNode single = (MultiNode)CollectionUtil.onlyOrNull((Iterable)children);
         // When onlyOrNull yields null, the walk ends with a null result instead of picking one of
         // the children.
         if (single == null) {
            return null;
         }
         candidate = (Element)single;
      }

      return candidate.getRaw();
   }

   /**
    * Equal elements match at once; otherwise the resolver runs only after the owner, type, parent,
    * stub and parent-match tests have all passed.
    */
   private static boolean matchElements(UsabillaThemeUnity $this, Element a, Element b, boolean matchedTypes, boolean keyKind, Scope matchedScope) {
      Checks.requireNonNull(a, "");
      Checks.requireNonNull(b, "");
      Checks.requireNonNull(matchedScope, "");
      if (Checks.areEqual(a, b)) {
         return true;
      }

      // The owners must be equal. When keyKind is set and both elements are Typed, their types
      // must be the same reference. The parents must also differ, or matchedTypes must be set and
      // both elements must resolve through fake overrides to the same raw value.
      if (Checks.areEqual(a.getOwner(), b.getOwner()) && (!keyKind
            || !(a instanceof Typed)
            || !(b instanceof Typed)
            || ((Typed)a).getType() == ((Typed)b).getType())
            && (!Checks.areEqual(a.getParent(), b.getParent()) || matchedTypes
            && Checks.areEqual(resolve(a), resolve(b)))) {
         Node aNode = (Node)a;
         // A stub on either side never matches, whatever the resolver would report.
         if (!Stubs.isStub(aNode)) {
            Node bNode = (Node)b;
            // AlwaysFalse makes a MultiNode parent on either side fail here, while any other
            // parents are compared recursively through compare.
            if (!Stubs.isStub(bNode) && $this.matchChildren(aNode, bNode, (Predicate2)UsabillaThemeUnity$AlwaysFalse.INSTANCE, matchedTypes)) {
               // The resolver is built from the scope plus an adapter that holds matchedTypes and
               // both elements; it is asked about a against b first.
               Resolver resolver = Resolver.withScope(matchedScope, new UbImagesUnityJsonAdapter(matchedTypes, a, b));
               Checks.requireNonNullValue(resolver, "");
               Resolver.Result.Kind overrideKind = resolver.resolve(a, b, null, true).kind;
               if (overrideKind == null) {
                  Resolver.Result.fail(5);
               }

               // Overridable only when it holds in both directions.
               if (overrideKind == Resolver.Result.Kind.OVERRIDABLE) {
                  Resolver.Result.Kind reverseKind = resolver.resolve(b, a, null, true).kind;
                  if (reverseKind == null) {
                     Resolver.Result.fail(5);
                  }

                  // Example: if a against b is OVERRIDABLE but b against a gives any other kind,
                  // the result is false.
                  if (reverseKind == Resolver.Result.Kind.OVERRIDABLE) {
                     return true;
                  }
               }

               return false;
            }
         }
      }

      return false;
   }

   /**
    * Compares the parents of a and b: when neither parent is a MultiNode, compare recurses on them
    * with allowErrorTypes true; when either one is, the predicate alone decides, which lets each
    * caller choose between never matching and accepting one exact pair.
    */
   private final boolean matchChildren(Node a, Node b, Predicate2<? super Node, ? super Node, Boolean> predicate, boolean matchedTypes) {
      Node aParent = a.getParent();
      Node bParent = b.getParent();
      boolean matched;
      if (!(aParent instanceof MultiNode) && !(bParent instanceof MultiNode)) {
         matched = this.compare(aParent, bParent, matchedTypes, true);
      } else {
         matched = predicate.invoke(aParent, bParent).booleanValue();
      }

      return matched;
   }

   /**
    * Compares two value references in the context of first and second. Equal references match. Two
    * Entity values go through compareEntities with a PairPredicate on first and second. Every
    * other combination gives false.
    */
   static boolean access$1100(boolean matchedTypes, Element first, Element second, ValueRef a, ValueRef b) {
      Checks.requireNonNull(first, "");
      Checks.requireNonNull(second, "");
      Checks.requireNonNull(a, "");
      Checks.requireNonNull(b, "");
      if (Checks.areEqual(a, b)) {
         return true;
      }

      Holder aValue = a.getValue();
      Holder bValue = b.getValue();
      if (aValue instanceof Entity && bValue instanceof Entity) {
         return INSTANCE.compareEntities((Entity)aValue, (Entity)bValue, matchedTypes,
               (Predicate2)new UsabillaThemeUnity$PairPredicate(first, second));
      }

      return false;
   }
}
