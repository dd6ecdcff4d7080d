/*
 * Runs a list of property writers over one value, giving each writer its own freshly prepared
 * generator built from a builder's settings and the caller's generator context.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public final class PropertyChain
{
  public List<PropertyWriter> properties;
  
  public PropertyChain()
  {
    properties = new ArrayList<>();
  }
  
  public PropertyChain(List<PropertyWriter> properties)
  {
    this.properties = properties;
  }
  
  /**
   * Returns the value it was given unchanged; an empty list writes nothing.
   */
  public final Object apply(JsonGenerator generator, SerializerProvider provider, Object value, BeanSerializerBuilder builder)
  {
    // The size is read once before the loop, so the list must not change while writing.
    int count = properties.size();
    int i = 0;
    while (i < count)
    {
      PropertyWriter property = properties.get(i);
      // Each pass copies config, name, id, hasName and injector from the builder and takes the
      // current generator's context.
      JsonGenerator propertyGenerator = new BeanSerializerBuilder.Context(builder._config, builder._name, builder._id, builder._hasName, builder._injector, generator.getContext());
      propertyGenerator.prepare();
      property.write(propertyGenerator, provider, value);
      i += 1;
    }
    return value;
  }
}
