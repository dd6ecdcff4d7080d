/*
 * Property that has a name, raw type and annotated member but no accessor: reading or writing a
 * value always throws IllegalArgumentException naming the property. It reports no annotated
 * element, no member and index 0, takes its declaring class from the member, and withSettings
 * returns the same instance. Equality needs the exact class, the same raw type and an equal name,
 * while hashCode uses the name alone, so equal instances hash alike.
 */
package o;

import java.io.Serializable;
import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Member;

public final class VirtualProperty
  extends PropertyBase
  implements Serializable
{
  private Class<?> rawType;
  private AnnotatedMember member;
  private String name;
  
  public VirtualProperty(PropertyMetadata metadata, Class<?> rawType, String name, AnnotatedMember member)
  {
    super(metadata, null);
    this.rawType = rawType;
    this.member = member;
    this.name = name;
  }
  
  @Override
  public final String getName()
  {
    return name;
  }
  
  @Override
  public final AnnotatedElement getAnnotated()
  {
    return null;
  }
  
  @Override
  public final Member getMember()
  {
    return null;
  }
  
  @Override
  public final int getPropertyIndex()
  {
    return 0;
  }
  
  @Override
  public final Class<?> getDeclaringClass()
  {
    // Requires a non-null member, or a NullPointerException is thrown.
    return member.getDeclaringClass();
  }
  
  @Override
  public final Include withSettings(Settings settings)
  {
    return this;
  }
  
  @Override
  public final AnnotatedMember getAnnotatedMember()
  {
    return member;
  }
  
  @Override
  public final Class<?> getType()
  {
    return rawType;
  }
  
  @Override
  public final void setValue(Object bean, Object value)
  {
    // Example: a property named id fails with Cannot set virtual property 'id'.
    StringBuilder builder = new StringBuilder("Cannot set virtual property '");
    builder.append(name);
    builder.append("'");
    throw new IllegalArgumentException(builder.toString());
  }
  
  @Override
  public final Object getValue(Object bean)
  {
    StringBuilder builder = new StringBuilder("Cannot get virtual property '");
    builder.append(name);
    builder.append("'");
    throw new IllegalArgumentException(builder.toString());
  }
  
  @Override
  public final int hashCode()
  {
    return name.hashCode();
  }
  
  @Override
  public final boolean equals(Object other)
  {
    if (other == this) {
      return true;
    }
    if (!ClassUtil.isSameClass(other, getClass())) {
      return false;
    }
    VirtualProperty property = (VirtualProperty)other;
    // Comparing Class objects by reference works because a loaded class has a single Class
    // instance.
    if ((property.rawType == rawType) && (property.name.equals(name))) {
      return true;
    }
    return false;
  }
  
  @Override
  public final String toString()
  {
    // Wraps the parent's description, giving text such as [virtual ...].
    StringBuilder builder = new StringBuilder("[virtual ");
    builder.append(getDescription());
    builder.append("]");
    return builder.toString();
  }
}
