/*
 * Base for value deserializers that supplies overridable defaults, so a subclass only has to
 * implement deserialize(reader, context). The variants that merge into an existing value first let
 * the context check merge support, then ignore that value and read a fresh one. Absent and empty
 * values both fall back to getNullValue, which returns null by default, and type-tagged input is
 * handed to the TypeReader.
 */
package common;

import java.util.Collection;

public abstract class ValueDeserializerBase<T> implements NullValueSupplier
{
    public T deserialize(final TokenReader reader, final ReadContext context, final T intoValue) {
        context.checkMergeSupport(this);
        return this.deserialize(reader, context);
    }
    
    public Object deserializeWithType(final TokenReader reader, final ReadContext context, final TypeReader typeReader) {
        return typeReader.readTyped(reader, context);
    }
    
    public Object deserializeWithType(final TokenReader reader, final ReadContext context, final TypeReader typeReader, final T intoValue) {
        context.checkMergeSupport(this);
        // Goes through the three-argument form, so a subclass that overrides that form also
        // changes this one.
        return this.deserializeWithType(reader, context, typeReader);
    }
    
    @Override
    public Object getAbsentValue(final ReadContext context) {
        // Both this and getEmptyValue chain through getNullValue, so overriding that one method
        // changes the null, absent and empty results together.
        return this.getNullValue(context);
    }
    
    public Object getEmptyValue(final ReadContext context) {
        return this.getNullValue(context);
    }
    
    public ValueAccess getEmptyValueAccess() {
        return ValueAccess.DYNAMIC;
    }
    
    public BackReferenceProperty findBackReference(final String s) {
        // By default managed and back references are rejected; a deserializer that supports them
        // must override this.
        throw new IllegalArgumentException("Cannot handle managed/back reference '" + s + "': type: value deserializer of type " + this.getClass().getName() + " does not support them");
    }
    
    @Override
    public T getNullValue(final ReadContext context) {
        return null;
    }
    
    public boolean isCacheable() {
        // The defaults here and below answer conservatively: not cacheable, no handled type, no
        // identity reader, no update preference and no known property names.
        return false;
    }
    
    public Class<?> handledType() {
        return null;
    }
    
    public IdentityReader getIdentityReader() {
        return null;
    }
    
    public Boolean supportsUpdate(final ReadConfig config) {
        return null;
    }
    
    public Collection<Object> getKnownPropertyNames() {
        return null;
    }
    
    public ValueDeserializerBase<T> unwrapping(final PropertyNameTransformer transformer) {
        // Returns itself, so unwrapping has no effect unless it is overridden.
        return this;
    }
    
    public ValueCategory getValueCategory() {
        return null;
    }
    
    public abstract T deserialize(final TokenReader reader, final ReadContext context);
    
    // Marker type, never instantiated.
    public abstract static class Placeholder extends ValueDeserializerBase<Object>
    {
        /**
         * The private constructor blocks instantiation and any subclass outside the enclosing
         * class.
         */
        private Placeholder() {
        }
    }
}
