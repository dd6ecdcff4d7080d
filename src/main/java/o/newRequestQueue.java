/*
 * Holds one settings bundle made of a policy, a key type, an optional element array and an
 * optional class-to-type map. The no-argument constructor uses the TryConvert policy, a fresh
 * getId and null for both optional parts.
 */
package o;

import java.io.Serializable;
import java.util.Map;

public final class newRequestQueue implements Serializable {
    /**
     * Equals the number of registerModules constants.
     */
    public static final int TYPE_COUNT = registerModules.values().length;
    public getId keyType;
    public valueFor policy;
    public getId[] elements;
    public Map<Class<?>, getId> typeMap;

    public newRequestQueue() {
        this(valueFor.TryConvert, new getId(), null, null);
    }

    public newRequestQueue(valueFor policy, getId keyType, getId[] elements, Map<Class<?>, getId> typeMap) {
        this.keyType = keyType;
        this.policy = policy;
        this.elements = elements;
        this.typeMap = typeMap;
    }

    /**
     * True only for Float, Integer, Boolean and DateTime; every other constant is false.
     */
    public static boolean isSimpleType(registerModules type) {
        return type == registerModules.Float || type == registerModules.Integer || type == registerModules.Boolean || type == registerModules.DateTime;
    }
}
