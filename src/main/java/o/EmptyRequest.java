/*
 * Stateless request singleton: every EmptyRequest equals every other, and all share one hash code.
 */
package o;

public final class EmptyRequest extends BaseRequest {
   public static final EmptyRequest INSTANCE = new EmptyRequest();

   @Deprecated
   public EmptyRequest() {
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof EmptyRequest;
   }

   @Override
   public int hashCode() {
      return EmptyRequest.class.hashCode();
   }
}
