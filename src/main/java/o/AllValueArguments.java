/*
 * Supplies the value-argument map for a field set built on the qualified deprecated annotation
 * name. The constructor registers the singleton AllValuesSupplier with the environment's scope
 * registry and keeps the returned getter. getValues then returns that getter's result cast to a
 * key-to-value map.
 */
package o;

import java.util.Map;

public final class AllValueArguments extends AbstractFieldSet {

  private static Property<Object>[] properties;

  static {
    properties = new Property[]{
      Reflection.property(new PropertyReferenceImpl(Reflection.classOwner(AllValueArguments.class), "allValueArguments", "getAllValueArguments()Ljava/util/Map;"))
    };
  }

  private final Getter getter;

  public AllValueArguments(Schema schema, Environment environment) {
    super(environment, schema, AnnotationNames.Qualified.deprecated);
    NullChecks.checkNotNull(environment, "");

    this.getter = environment.scope.registry.register(AllValuesSupplier.INSTANCE);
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
