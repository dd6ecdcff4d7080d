/*
 * Base class for type serializers that write type ids through an OutputBuffer. It keeps the id
 * resolver and the property being handled. writeTypePrefix fills in a missing id, and the info it
 * returns is what writeTypeSuffix expects.
 */
package o;

public abstract class TypeIdHandler extends JsonTypeInfoNone
{

    /**
     * Resolves type ids for values
     */
    protected final JsonTypeInfoId typeIdResolver;

    protected final JsonRequest property;

    protected TypeIdHandler(JsonTypeInfoId idres, JsonRequest prop) {
        typeIdResolver = idres;
        property = prop;
    }


    @Override
    public TypeIdInfo writeTypePrefix(OutputBuffer p, TypeIdInfo typeInfo)
    {
        // resolve the id when none was set
        if (typeInfo.id == null) {
            Object td = typeInfo.value;
            Class<?> cls = typeInfo.valueType;
            // When valueType is set, the resolver sees the type as well as the value.
            String id = (cls == null) ? typeIdResolver.idFromValue(td)
                    : typeIdResolver.idFromValueAndType(td, cls);
            typeInfo.id = id;
        }
        // If no id can be resolved, nothing is written and null is returned, which writeTypeSuffix
        // treats as nothing to close.
        return (typeInfo.id == null) ? null : p.writeTypePrefix(typeInfo);
    }

    @Override
    public TypeIdInfo writeTypeSuffix(OutputBuffer p, TypeIdInfo typeInfo)
    {
        return (typeInfo == null) ? null : p.writeTypeSuffix(typeInfo);
    }


    @Override
    public String getPropertyName() { return null; }
}
