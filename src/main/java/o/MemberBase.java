/*
 * Abstract base for a serializable member. Subclasses supply the name, type, owner, access flags
 * and inclusion sources. The base class turns those sources into yes/no inclusion checks and gives
 * empty or null defaults for the optional parts: setter, owners, parameter types and resizer.
 */
package o;

import com.fasterxml.jackson.annotation.JsonInclude;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public abstract class MemberBase implements SerializerFactory {
   /**
    * Shared empty include value, assigned once in the static block below.
    */
   public static final JsonInclude.Value EMPTY_INCLUDE;

   @Override
   public abstract String getName();

   public abstract Class<?> getRawType();

   public abstract Owner getOwner();

   public abstract Owner getOwnerProxy();

   public abstract boolean isWritable();

   public abstract boolean isEnabled();

   public boolean isOptional() {
      return false;
   }

   public abstract boolean hasPublicAccess();

   public abstract boolean hasPrivateAccess();

   public abstract JsonInclude.Value getIncludeValue();

   /**
    * Compares with getOwner().equals, so a subclass returning a null owner makes this throw
    * NullPointerException.
    */
   public boolean matchesOwner(Owner owner) {
      return this.getOwner().equals(owner);
   }

   public boolean isPublic() {
      return this.hasPublicAccess();
   }

   /**
    * Returns MemberIterators.all() whatever this member's state.
    */
   public Iterator<Key> iterator() {
      return MemberIterators.all();
   }

   public abstract Filter getDefaultFilter();

   public abstract Key getInclusion();

   public Setter getSetter() {
      return null;
   }

   public abstract IncludeProperties getPropertyInclusion();

   /**
    * Tries getInclusion, then getPropertyInclusion, then getDefaultFilter, moving on only while
    * the previous one is null. The result is true if any of them is non-null; for example, a
    * non-null property inclusion means the default filter is never called.
    */
   public boolean isIncluded() {
      Inclusion candidate = this.getInclusion();
      Inclusion inclusion = candidate;
      if (candidate == null) {
         candidate = this.getPropertyInclusion();
         inclusion = candidate;
         if (candidate == null) {
            inclusion = this.getDefaultFilter();
         }
      }

      return inclusion != null;
   }

   public abstract IncludeProperties getSetterProperties();

   /**
    * Same fallback as isIncluded, but over two sources only: setter properties, then the default
    * filter.
    */
   public boolean isIncludedInDefault() {
      Inclusion candidate = this.getSetterProperties();
      Inclusion inclusion = candidate;
      if (candidate == null) {
         inclusion = this.getDefaultFilter();
      }

      return inclusion != null;
   }

   public abstract Inclusion getScopeInclusion();

   public List<Owner> getOwners() {
      return Collections.emptyList();
   }

   public Class<?>[] getParameterTypes() {
      return null;
   }

   public Resizer.Listener getResizer() {
      return null;
   }

   public abstract Entry asEntry();

   public abstract Layout asLayout();

   static {
      EMPTY_INCLUDE = JsonInclude.Value.empty();
   }
}
