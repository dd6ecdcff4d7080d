/*
 * Module with a name and version whose identity depends on how it was built. The no-argument
 * constructor names a plain SimpleModule from a shared counter and a subclass by its class name,
 * both with an unknown version and no explicit name; the two-argument constructor takes both
 * explicitly. getTypeId returns the name when it is explicit or the class is exactly SimpleModule,
 * otherwise defers to the parent, and setupModule does nothing.
 */
package o;

import java.io.Serializable;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.concurrent.atomic.AtomicInteger;

public class SimpleModule
  extends BaseModule
  implements Serializable
{
  /**
   * Atomic so concurrent construction still yields distinct names, such as SimpleModule-1 then
   * SimpleModule-2.
   */
  private static final AtomicInteger NEXT_ID = new AtomicInteger(1);
  private Serializers _deserializers = null;
  private NullSerializer _nullSerializer = null;
  private HashMap<Class<?>, Class<?>> _mixins;
  private String _name;
  private TreeReader _treeReader;
  private Serializers _serializers = null;
  private KeyDeserializers _keyDeserializers = null;
  private ObjectIdGenerator _objectIdGenerator = null;
  private TypeSerializer _typeSerializer = null;
  private VisibilityChecker _visibilityChecker = null;
  private LinkedHashSet<JsonTypeInfo> _typeInfos = null;
  private Injector _injector = null;
  private boolean _hasExplicitName;
  private Version _version;
  
  public SimpleModule()
  {
    _treeReader = null;
    if (getClass() == SimpleModule.class)
    {
      _mixins = null;
      StringBuilder builder = new StringBuilder("SimpleModule-");
      builder.append(NEXT_ID.getAndIncrement());
      _name = builder.toString();
    }
    else
    {
      _mixins = null;
      _name = getClass().getName();
    }
    _version = Version.unknownVersion();
    _hasExplicitName = false;
  }
  
  public SimpleModule(String name, Version version)
  {
    _treeReader = null;
    _mixins = null;
    _name = name;
    _version = version;
    _hasExplicitName = true;
  }
  
  @Override
  public final Object getTypeId()
  {
    if (_hasExplicitName) {
      return _name;
    }
    // Unnamed plain instances use their counter name, so two of them get different type ids.
    if (getClass() == SimpleModule.class) {
      return _name;
    }
    return super.getTypeId();
  }
  
  @Override
  public final String getModuleName()
  {
    return _name;
  }
  
  @Override
  public final Version version()
  {
    return _version;
  }
  
  @Override
  public void setupModule(BaseModule.SetupContext context) {}
}
