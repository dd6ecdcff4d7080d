/*
 * Builds the member scope of one class. It merges members from the member index, the class's own
 * scope entry, the scopes of other classes reached by a depth-first walk from it, and the
 * configured collector. When the options include super, extra field, method and constructor
 * entries are added. collectFrom performs the walk and applies a mapper to each scope it reaches.
 * resolve collapses fake overrides so that inherited declarations can be grouped before
 * MemberCollector merges them with what the caller already holds.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ScopeResolver extends AbstractScope {
   /**
    * Class whose scope is built; it is returned as the view and is the start of every lookup and
    * walk.
    */
   private final ClassRefImpl classRef;
   /**
    * Its isIncludeSuper flag decides whether the marker entries and the primary, secondary and
    * tertiary declarations are added.
    */
   private final ScopeOptions options;

   @Override
   public final ScopeSequence createSequence() {
      // Each listener in the sequence is mapped through ToMemberScope to its scope members.
      return (ScopeSequence)(new ScopeSequenceImpl(this.options, (Transform)ToMemberScope.INSTANCE));
   }

   /**
    * All three arguments must be non-null; they are checked before the superclass is set up.
    */
   public ScopeResolver(ScopeContext context, ScopeOptions options, ClassRefImpl classRef) {
      Preconditions.checkNotNull(context, "");
      Preconditions.checkNotNull(options, "");
      Preconditions.checkNotNull(classRef, "");
      super(context);
      this.options = options;
      this.classRef = classRef;
   }

   @Override
   public final ScopeView getView() {
      return (ScopeView)this.classRef;
   }

   @Override
   protected final Set<Member> getMembers(Kind kind, Transform<? super Member, Boolean> nameFilter) {
      Preconditions.checkNotNull(kind, "");
      Set result = CollectionUtils.toMutableSet((Iterable)this.memberIndex.invoke().getMembers());
      ScopeEntry entry = ScopeLookup.find((ClassRef)this.classRef);
      Set<Member> entryMembers;
      if (entry != null) {
         entryMembers = entry.getMembers();
      } else {
         entryMembers = null;
      }

      // A class with no scope entry counts as having no members, so addAll never gets null.
      Object members = entryMembers;
      if (entryMembers == null) {
         members = EmptyScope.EMPTY_MEMBERS;
      }

      result.addAll((Collection)members);
      if (this.options.isIncludeSuper()) {
         result.addAll((Collection)CollectionUtils.setOf(new Member[]{MemberFilter.FIELDS, MemberFilter.METHODS}));
      }

      ScopeContext scopeContext = this.context;
      result.addAll((Collection)this.context.config.collector.collectMembers(scopeContext, (ClassRef)this.classRef));
      return result;
   }

   @Override
   protected final Set<Member> getMembers(Kind kind) {
      Preconditions.checkNotNull(kind, "");
      Set result = CollectionUtils.toMutableSet((Iterable)this.memberIndex.invoke().getFunctions());
      collectFrom((ClassRef)this.classRef, result, (Transform)ToCollection.INSTANCE);
      if (this.options.isIncludeSuper()) {
         result.add(MemberFilter.CONSTRUCTORS);
      }

      return result;
   }

   @Override
   protected final Set<Member> getNoMembers(Kind kind, Transform<? super Member, Boolean> nameFilter) {
      Preconditions.checkNotNull(kind, "");
      return (Set)EmptyScope.EMPTY_MEMBERS;
   }

   @Override
   protected final void addMembers(Collection<FunctionDeclaration> result, Member member) {
      Preconditions.checkNotNull(result, "");
      Preconditions.checkNotNull(member, "");
      ScopeEntry entry = ScopeLookup.find((ClassRef)this.classRef);
      Object inherited;
      if (entry == null) {
         inherited = EmptyScope.EMPTY_MEMBERS;
      } else {
         inherited = CollectionUtils.toSet((Iterable)entry.collectMembers(member, (SearchMode)SearchModes.WHEN_GET_SUPER_MEMBERS));
      }

      Collection collected = MemberCollector.collect(member, (Collection)inherited, result, (ClassRef)this.classRef, this.context.config.fieldFilter, this.context.config.methodFilter.getFilter());
      Preconditions.checkNotNullExpressionValue(collected, "");
      result.addAll(collected);
      if (this.options.isIncludeSuper()) {
         if (Preconditions.hasFlag(member, MemberFilter.FIELDS)) {
            FunctionDeclaration primary = DescriptorFinder.findPrimary((ClassRef)this.classRef);
            Preconditions.checkNotNullExpressionValue(primary, "");
            result.add(primary);
         } else if (Preconditions.hasFlag(member, MemberFilter.METHODS)) {
            FunctionDeclaration secondary = DescriptorFinder.findSecondary((ClassRef)this.classRef);
            Preconditions.checkNotNullExpressionValue(secondary, "");
            result.add(secondary);
         }
      }

   }

   @Override
   protected final void addDescriptors(Collection<FunctionDeclaration> result, Member member) {
      Preconditions.checkNotNull(result, "");
      Preconditions.checkNotNull(member, "");
      ScopeContext scopeContext = this.context;
      this.context.config.collector.addTo(scopeContext, (ClassRef)this.classRef, member, result);
   }

   @Override
   public final ScopeTarget findMatch(Member member, SearchMode mode) {
      Preconditions.checkNotNull(member, "");
      Preconditions.checkNotNull(mode, "");
      return null;
   }

   @Override
   protected final void collectDescriptors(Member member, Collection<Declaration> result) {
      Preconditions.checkNotNull(member, "");
      Preconditions.checkNotNull(result, "");
      Set inherited = collectFrom((ClassRef)this.classRef, (Set)(new LinkedHashSet()), (Transform)(new MembersOfColor(member)));
      if (!result.isEmpty()) {
         Collection collected = MemberCollector.collect(member, (Collection)inherited, result, (ClassRef)this.classRef, this.context.config.fieldFilter, this.context.config.methodFilter.getFilter());
         Preconditions.checkNotNullExpressionValue(collected, "");
         result.addAll(collected);
      } else {
         // Group the inherited members by the declaration they resolve to
         Map groups = (Map)(new LinkedHashMap());
         // For example, two fake overrides A and B that both resolve to declaration D form one
         // group [A, B], while a candidate resolving to E forms its own group. LinkedHashMap keeps
         // the groups in first-seen order.
         Iterator iterator = ((Iterable)inherited).iterator();

         Object item;
         while(iterator.hasNext()) {
            item = iterator.next();
            Declaration key = this.resolve((Declaration)item);
            Object existing = groups.get(key);
            Collection group = (Collection)existing;
            if (existing == null) {
               group = (Collection)(new ArrayList());
               groups.put(key, group);
            }

            group.add(item);
         }

         // Output goes into merged rather than result, so every group is collected against the
         // same still-empty result; the whole output is added after the loop.
         Collection merged = (Collection)(new ArrayList());
         Iterator entries = groups.entrySet().iterator();

         while(entries.hasNext()) {
            Map.Entry entry = (Map.Entry)entries.next();
            Collection collected = MemberCollector.collect(member, (Collection)entry.getValue(), result, (ClassRef)this.classRef, this.context.config.fieldFilter, this.context.config.methodFilter.getFilter());
            Preconditions.checkNotNullExpressionValue(collected, "");
            CollectionUtils.addAllTo(merged, (Iterable)collected);
         }

         result.addAll((Collection)((List)merged));
      }

      // The tertiary declaration may be absent, so it is added only when found.
      if (this.options.isIncludeSuper() && Preconditions.hasFlag(member, MemberFilter.CONSTRUCTORS)) {
         Declaration tertiary = DescriptorFinder.findTertiary((ClassRef)this.classRef);
         Preconditions.checkNotNull(result, "");
         if (tertiary != null) {
            result.add(tertiary);
         }
      }

   }

   // Walks the hierarchy from root and adds the mapped members of every other scope reached
   private static <R> Set<R> collectFrom(final ClassRef root, final Set<R> result, final Transform<? super ScopeMember, ? extends Collection<? extends R>> mapper) {
      // The walk starts from the single root class.
      List list = Collections.singletonList(root);
      Preconditions.checkNotNullExpressionValue(list, "");
      Collection roots = (Collection)list;
      DFS.DefaultVisitor visited = new DFS.DefaultVisitor();
      Successors successors = Successors.DEFAULT;
      DFS.NodeHandler handler = (DFS.NodeHandler)(new DFS.AbstractNodeHandler() {
         // The root itself is skipped but returns true. Any other node whose scope is an
         // AbstractScope has its mapped members added and returns false; all other nodes return
         // true.
         @Override
         public final boolean visit(Object node) {
            ClassRef current = (ClassRef)node;
            Preconditions.checkNotNull(current, "");
            if (current != root) {
               ScopeMember scope = current.getScope();
               Preconditions.checkNotNullExpressionValue(scope, "");
               if (scope instanceof AbstractScope) {
                  result.addAll((Collection)mapper.invoke(scope));
                  return false;
               }
            }

            return true;
         }

         @Override
         public final Object getResult() {
            return UnitValue.INSTANCE;
         }
      });
      if (roots == null) {
         DFS.throwNullArgument(4);
      }

      if (successors == null) {
         DFS.throwNullArgument(5);
      }

      DFS.visit(roots, successors, visited, handler);
      // Returns the same set it was given, so callers can pass a new LinkedHashSet and use the
      // return value.
      return result;
   }

   // Follows a fake override down to the single declaration it stands for
   private final Declaration resolve(Declaration declaration) {
      // A declaration that is not a fake override already stands for itself.
      if (declaration.getKind() != CallableMember.DeclarationKind.FAKE_OVERRIDE) {
         return declaration;
      } else {
         Collection overridden = declaration.getOverridden();
         Preconditions.checkNotNullExpressionValue(overridden, "");
         Iterable overriddenItems = (Iterable)overridden;
         Preconditions.checkNotNull(overriddenItems, "");
         int capacity;
         // Sizes the list to the number of overridden declarations when it is known, and uses 10
         // otherwise.
         if (overriddenItems instanceof Collection) {
            capacity = ((Collection)overriddenItems).size();
         } else {
            capacity = 10;
         }

         Collection resolved = (Collection)(new ArrayList(capacity));
         Iterator iterator = overriddenItems.iterator();

         while(iterator.hasNext()) {
            Declaration next = (Declaration)iterator.next();
            Preconditions.checkNotNullExpressionValue(next, "");
            // Recursion follows chains of fake overrides down to real declarations.
            resolved.add(this.resolve(next));
         }

         Iterable resolvedItems = (Iterable)((List)resolved);
         Preconditions.checkNotNull(resolvedItems, "");
         // The set removes repeats before one element is taken. For example, F overrides fake
         // overrides G1 and G2, which both override D; that gives [D, D], then {D}, so the result
         // is D.
         return (Declaration)CollectionUtils.single((Iterable)CollectionUtils.toMutableSet(resolvedItems));
      }
   }

   // Non-null class references of the node's parents
   static Iterable access$1100(ClassRef node) {
      // Each parent entry is mapped through ToClassDescriptor, and entries whose target is not a
      // ClassRef become null and are filtered out.
      Collection<ClassEntry> parents = node.getHierarchy().getParents();
      Preconditions.checkNotNullExpressionValue(parents, "");
      Iterable parentItems = (Iterable)parents;
      Preconditions.checkNotNull(parentItems, "");
      ItemSequence source = (ItemSequence)(new IterableSequence(parentItems));
      Transform toClassRef = (Transform)ToClassDescriptor.INSTANCE;
      Preconditions.checkNotNull(source, "");
      Preconditions.checkNotNull(toClassRef, "");
      ItemSequence mapped = (ItemSequence)(new MappedSequence<>(source, toClassRef));
      Preconditions.checkNotNull(mapped, "");
      Transform predicate = (Transform)NullPredicate.INSTANCE;
      Preconditions.checkNotNull(mapped, "");
      Preconditions.checkNotNull(predicate, "");
      ItemSequence filtered = (ItemSequence)(new FilteringSequence<>(mapped, false, predicate));
      Preconditions.checkNotNullValue(filtered, "");
      Preconditions.checkNotNull(filtered, "");
      return (Iterable)(new SequenceIterable(filtered));
   }
}
