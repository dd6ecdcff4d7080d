/*
 * Converts plain Java values into decrementCounter wrappers. Boxed primitives, String and null
 * each map to their own wrapper class, while primitive arrays become a list-backed
 * getMaxVersionCode whose elements are converted one by one. When a flow is given, the array's
 * element type is resolved at once; otherwise the lookup is deferred to a
 * ButtonObject$extraCallback. The static helpers route into the shared onActivityResized method.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ButtonObject {
  /**
   * Shared instance: the constructor is private and no member holds state, so this one object
   * serves every caller.
   */
  public static final ButtonObject onActivityLayout = new ButtonObject();
  
  private ButtonObject() {}
  
  /**
   * Wraps an already converted list together with a known type, skipping element conversion
   * entirely.
   */
  public static getMaxVersionCode onActivityLayout(List<? extends decrementCounter<?>> list, getApplication application) {
    createExceptionWithGenericMessage.ICustomTabsCallback(list, "");
    createExceptionWithGenericMessage.ICustomTabsCallback(application, "");
    return (getMaxVersionCode)new setActivationCode(list, application);
  }
  
  public static decrementCounter onActivityLayout(ButtonObject buttonObject, Object value) {
    // Converts without a flow, so any array result defers the lookup of its element type.
    return buttonObject.onActivityResized(value, null);
  }
  
  /**
   * Tests the types one by one and returns at the first match; for Integer 7 it returns
   * getActivationCode(7). Unsupported types, such as Object or Object[], yield null rather than
   * throwing.
   */
  public final decrementCounter<?> onActivityResized(Object value, accessgetFirebaseSessionDataFlowp flow) {
    boolean matches = value instanceof Byte;
    if (matches)
      return (decrementCounter<?>)new getMinVersionCode(((Number)value).byteValue()); 
    matches = value instanceof Short;
    if (matches)
      return (decrementCounter<?>)new setDescription(((Number)value).shortValue()); 
    matches = value instanceof Integer;
    if (matches)
      return (decrementCounter<?>)new getActivationCode(((Number)value).intValue()); 
    matches = value instanceof Long;
    if (matches)
      return (decrementCounter<?>)new getSeed(((Number)value).longValue()); 
    matches = value instanceof Character;
    if (matches)
      return (decrementCounter<?>)new HotpProvisioningProfile(((Character)value).charValue()); 
    matches = value instanceof Float;
    if (matches)
      return (decrementCounter<?>)new getDescription(((Number)value).floatValue()); 
    matches = value instanceof Double;
    if (matches)
      return (decrementCounter<?>)new setOpenCloseCallback(((Number)value).doubleValue()); 
    matches = value instanceof Boolean;
    if (matches)
      return (decrementCounter<?>)new getMaxApiLevel(((Boolean)value).booleanValue()); 
    matches = value instanceof String;
    if (matches)
      return (decrementCounter<?>)new TotpProvisioningProfile((String)value); 
    matches = value instanceof byte[];
    // Each array kind is turned into a List by AutoValue_ConfigUpdate and tagged with the matching
    // getSessionSamplingRate constant.
    if (matches)
      return (decrementCounter<?>)extraCallback(AutoValue_ConfigUpdate.onActivityResized((byte[])value), flow, getSessionSamplingRate.BYTE); 
    matches = value instanceof short[];
    if (matches)
      return (decrementCounter<?>)extraCallback(AutoValue_ConfigUpdate.onActivityResized((short[])value), flow, getSessionSamplingRate.SHORT); 
    matches = value instanceof int[];
    if (matches)
      return (decrementCounter<?>)extraCallback(AutoValue_ConfigUpdate.extraCallbackWithResult((int[])value), flow, getSessionSamplingRate.INT); 
    matches = value instanceof long[];
    if (matches)
      return (decrementCounter<?>)extraCallback(AutoValue_ConfigUpdate.onActivityResized((long[])value), flow, getSessionSamplingRate.LONG); 
    matches = value instanceof char[];
    if (matches)
      return (decrementCounter<?>)extraCallback(AutoValue_ConfigUpdate.extraCallback((char[])value), flow, getSessionSamplingRate.CHAR); 
    matches = value instanceof float[];
    if (matches)
      return (decrementCounter<?>)extraCallback(AutoValue_ConfigUpdate.onActivityResized((float[])value), flow, getSessionSamplingRate.FLOAT); 
    matches = value instanceof double[];
    if (matches)
      return (decrementCounter<?>)extraCallback(AutoValue_ConfigUpdate.onActivityLayout((double[])value), flow, getSessionSamplingRate.DOUBLE); 
    matches = value instanceof boolean[];
    if (matches)
      return (decrementCounter<?>)extraCallback(AutoValue_ConfigUpdate.extraCallbackWithResult((boolean[])value), flow, getSessionSamplingRate.BOOLEAN); 
    // Checked after all the instanceof tests, because instanceof is false for null; null maps to
    // getUsername.
    if (value == null)
      return (decrementCounter<?>)new getUsername(); 
    return null;
  }
  
  /**
   * Each element is converted with a null flow, and elements whose conversion returns null are
   * left out, so the list can be shorter than the input. For example, int[] {1, 2} yields two
   * getActivationCode entries tagged INT.
   */
  private final getMaxVersionCode extraCallback(List<?> values, accessgetFirebaseSessionDataFlowp flow, getSessionSamplingRate primitiveType) {
    Iterable iterable = (Iterable)r8lambda1OPe4FMLlfe5TevttUSGRiBjQ4o.onRelationshipValidationResult((Iterable)values);
    Collection collection = new ArrayList();
    for (Object object : iterable) {
      decrementCounter<?> counter = onActivityResized(object, null);
      if (counter != null)
        collection.add(counter); 
    } 
    List list = (List)collection;
    getMaxVersionCode code;
    // With a flow, the element type is resolved now and paired with the list in setActivationCode.
    // Without one, a ButtonObject$extraCallback carries the type so it can be resolved later from
    // a flow.
    if (flow != null) {
      onRestoreInstanceState state = flow.onActivityResized().extraCallbackWithResult(primitiveType);
      createExceptionWithGenericMessage.extraCallbackWithResult(state, "");
      code = (getMaxVersionCode)new setActivationCode(list, (getApplication)state);
    } else {
      code = new getMaxVersionCode(list, (ConfigCacheClientExternalSyntheticLambda1)new ButtonObject$extraCallback(primitiveType));
    } 
    return code;
  }
}
