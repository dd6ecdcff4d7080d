/*
 * Immutable description of a map type: its class, bindings, supertypes, key and value types, two
 * extra values and a static-typing flag. Every modifier returns a new instance that copies all
 * fields except the one changed, and several return this when nothing would change. The copy* and
 * map* overrides come in pairs that share one private helper and differ only in declared return
 * type. Some helpers change this map's own extras, while others push the extra down into the key
 * or value type.
 */
package o;

public final class MapTypeInfo extends BaseMapTypeInfo
{
    @Override
    public final TypeInfo copyWithKeyExtra(final Object extra) {
        return this.withKeyExtra(extra);
    }
    
    @Override
    public final TypeInfo copyWithValueKeyHandler(final Object extra) {
        return this.withValueKeyHandler(extra);
    }
    
    @Override
    public final TypeInfo copyWithValueExtra(final Object extra) {
        return this.withValueExtra(extra);
    }
    
    @Override
    public final TypeInfo copyWithValueTypeHandler(final Object extra) {
        return this.withValueTypeHandler(extra);
    }
    
    @Override
    public final BaseMapTypeInfo mapWithValueTypeHandler(final Object extra) {
        return this.withValueTypeHandler(extra);
    }
    
    @Override
    public final BaseMapTypeInfo mapWithValueKeyHandler(final Object extra) {
        return this.withValueKeyHandler(extra);
    }
    
    @Override
    public final BaseMapTypeInfo mapWithKeyExtra(final Object extra) {
        return this.withKeyExtra(extra);
    }
    
    @Override
    public final BaseMapTypeInfo mapWithValueExtra(final Object extra) {
        return this.withValueExtra(extra);
    }
    
    @Override
    public final TypeInfo copyResolved() {
        return this.withResolved();
    }
    
    @Override
    public final BaseMapTypeInfo mapResolved() {
        return this.withResolved();
    }
    
    private MapTypeInfo(final Class<?> clazz, final TypeParameterBindings bindings, final TypeInfo superType, final TypeInfo[] interfaceTypes, final TypeInfo keyType, final TypeInfo valueType, final Object keyExtra, final Object valueExtra, final boolean staticTyping) {
        super(clazz, bindings, superType, interfaceTypes, keyType, valueType, keyExtra, valueExtra, staticTyping);
    }
    
    /**
     * Starts with no extras and static typing off; every later instance derives from this one by
     * copying.
     */
    public static MapTypeInfo create(final Class<?> clazz, final TypeParameterBindings bindings, final TypeInfo superType, final TypeInfo[] interfaceTypes, final TypeInfo keyType, final TypeInfo valueType) {
        return new MapTypeInfo(clazz, bindings, superType, interfaceTypes, keyType, valueType, null, null, false);
    }
    
    /**
     * Replaces this map's own value extra while keeping the value type object itself.
     */
    private MapTypeInfo withValueExtra(final Object o) {
        return new MapTypeInfo(this.typeClass, this.bindings, this.superType, this.interfaceTypes, this.keyType, this.valueType, this.keyExtra, o, this.staticTyping);
    }
    
    /**
     * Leaves this map's extras alone and stores the extra in a copy of the value type, through
     * that type's copyWithValueExtra.
     */
    private MapTypeInfo withValueTypeHandler(final Object o) {
        return new MapTypeInfo(this.typeClass, this.bindings, this.superType, this.interfaceTypes, this.keyType, this.valueType.copyWithValueExtra(o), this.keyExtra, this.valueExtra, this.staticTyping);
    }
    
    private MapTypeInfo withKeyExtra(final Object o) {
        return new MapTypeInfo(this.typeClass, this.bindings, this.superType, this.interfaceTypes, this.keyType, this.valueType, o, this.valueExtra, this.staticTyping);
    }
    
    /**
     * Stores the extra in a copy of the value type through copyWithKeyExtra, so the key type stays
     * untouched; mapWithKeyTypeExtra below is the helper that reaches the key type.
     */
    private MapTypeInfo withValueKeyHandler(final Object o) {
        return new MapTypeInfo(this.typeClass, this.bindings, this.superType, this.interfaceTypes, this.keyType, this.valueType.copyWithKeyExtra(o), this.keyExtra, this.valueExtra, this.staticTyping);
    }
    
    private MapTypeInfo withResolved() {
        // The flag marks an instance that is already resolved, so repeated calls return this.
        // Otherwise the key and value types are both resolved and the copy has the flag set.
        if (this.staticTyping) {
            return this;
        }
        return new MapTypeInfo(this.typeClass, this.bindings, this.superType, this.interfaceTypes, this.keyType.copyResolved(), this.valueType.copyResolved(), this.keyExtra, this.valueExtra, true);
    }
    
    @Override
    public final TypeInfo withValueType(final TypeInfo type) {
        // Uses reference comparison, so an equal but distinct type object still produces a new
        // copy.
        if (this.valueType == type) {
            return this;
        }
        return new MapTypeInfo(this.typeClass, this.bindings, this.superType, this.interfaceTypes, this.keyType, type, this.keyExtra, this.valueExtra, this.staticTyping);
    }
    
    @Override
    public final TypeInfo refine(final Class<?> clazz, final TypeParameterBindings bindings, final TypeInfo superType, final TypeInfo[] interfaceTypes) {
        // Swaps in the new class, bindings and supertypes but keeps the key, value, extras and
        // static-typing flag, even when that flag is already true.
        return new MapTypeInfo(clazz, bindings, superType, interfaceTypes, this.keyType, this.valueType, this.keyExtra, this.valueExtra, this.staticTyping);
    }
    
    @Override
    public final String toString() {
        // For example, a HashMap from String to Integer prints "[map type; class
        // java.util.HashMap, ", then the key and value types' own text joined by " -> ", then "]".
        return "[map type; class " + this.typeClass.getName() + ", " + this.keyType + " -> " + this.valueType + "]";
    }
    
    @Override
    public final BaseMapTypeInfo withKeyType(final TypeInfo type) {
        if (type == this.keyType) {
            return this;
        }
        return new MapTypeInfo(this.typeClass, this.bindings, this.superType, this.interfaceTypes, type, this.valueType, this.keyExtra, this.valueExtra, this.staticTyping);
    }
    
    @Override
    public final BaseMapTypeInfo mapWithKeyTypeExtra(final Object o) {
        return new MapTypeInfo(this.typeClass, this.bindings, this.superType, this.interfaceTypes, this.keyType.copyWithKeyExtra(o), this.valueType, this.keyExtra, this.valueExtra, this.staticTyping);
    }
}
