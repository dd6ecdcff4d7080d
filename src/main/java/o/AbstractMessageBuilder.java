/*
 * Declares a self-typed builder contract: merging from another builder of the same type, and
 * building a class reference to that type.
 */
package o;

public abstract class AbstractMessageBuilder<BuilderType extends AbstractMessageBuilder<BuilderType>> {
   public abstract BuilderType mergeFrom(BuilderType other);

   public abstract BuilderType mergeDelimitedFrom(BuilderType other);

   public abstract ClassRef<? extends BuilderType> build();
}
