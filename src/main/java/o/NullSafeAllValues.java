/*
 * Supplies the value-argument map for a field set built on the qualified retention annotation
 * name. The constructor registers a local supplier with the environment's scope registry and keeps
 * the getter; getValues returns that getter's result. The supplier looks up the owner's first
 * argument and yields either a one-entry map or an empty map, so getValues does not return null
 * from this path.
 */
package o;

import java.util.Collections;
import java.util.Map;

public final class NullSafeAllValues extends AbstractFieldSet {
  private static Property<Object>[] properties;

  static {
    properties = new Property[]{
      Reflection.property(new PropertyReferenceImpl(Reflection.classOwner(NullSafeAllValues.class), "allValueArguments", "getAllValueArguments()Ljava/util/Map;"))
    };
  }

  private final Getter getter;

  public NullSafeAllValues(Schema schema, Environment environment) {
    super(environment, schema,
          AnnotationNames.Qualified.retention);
    NullChecks.checkNotNull(schema, "");
    NullChecks.checkNotNull(environment, "");

    // Maps the looked-up first argument to a single entry, or to an empty map when there is none
    final class NullableSupplier extends AbstractSupplier implements Supplier {
      private NullSafeAllValues owner;

      NullableSupplier(NullSafeAllValues nulls) {
        super(0);
        owner = nulls;
      }

      @Override
      public final Object invoke() {
        final KeyLookup instance = KeyLookup.instance;
        final Value lookup = instance.lookup(owner.firstArgument);

        Map safeValues;
        // A null lookup result means the first argument has no known value; the map is then left
        // null here and replaced by the empty holder below.
        if (lookup != null) {
          final Key key = KeyFactory.instance.createValueKey();
          final Pair tuple = new Pair(key, lookup);
          NullChecks.checkNotNull(tuple, "");
          safeValues = Collections.singletonMap(tuple.first, tuple.second);
          NullChecks.checkResultNotNull(safeValues, "");
        } else {
          safeValues = null;
        }

        if(safeValues == null) {
          // EmptyMapHolder.instance is cast to Map, so it must implement Map for this cast to
          // succeed.
          final EmptyMapHolder empty = EmptyMapHolder.instance;
          NullChecks.checkValueNotNull(empty, "");
          safeValues = (Map) empty;
        }

        return safeValues;
      }
    }

    this.getter = environment.scope.registry.register(new NullableSupplier(this));
  }

  @Override
  public final Map<Key, Value<?>> getValues() {
    Getter getter = this.getter;
    Property<Object> property = properties[0];
    NullChecks.checkNotNull(getter, "");
    NullChecks.checkNotNull(property, "");
    return (Map<Key, Value<?>>) getter.invoke();
  }
}
