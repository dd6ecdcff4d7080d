/*
 * Shared base for the serializers: it records the handled class, builds simple schema nodes, and
 * turns failures into mapping exceptions that carry the bean and property path. resolveSerializer
 * looks for an annotation-declared converter and wraps the serializer in a DelegatingSerializer
 * when one is found. It marks each request as active in a per-provider identity map while it
 * works, so a nested call for the same request returns the given serializer unchanged. Both
 * wrapAndThrow overloads follow the same steps and always end by throwing.
 */
package app;

import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Type;
import java.util.IdentityHashMap;
import java.util.Map;

public abstract class SerializerBase<T> extends JsonSerializer<T> implements SchemaAware, Serializable {
    // Key of the per-call map that guards against resolving the same request twice
    private static final Object CACHE_KEY;
    /**
     * Fixed at construction by one of the four constructors below; handledType() returns it.
     */
    public final Class<T> handledType;

    static {
        CACHE_KEY = new Object();
    }

    public SerializerBase(Class<T> type) {
        super();
        this.handledType = type;
    }

    public SerializerBase(JavaType type) {
        super();
        // Takes the raw class of the JavaType, so generic parameters are dropped; for example
        // List<String> records List.
        this.handledType = (Class<T>) type.getRawClass();
    }

    public SerializerBase(Class<?> type, byte marker) {
        super();
        // Unchecked cast, so any class is accepted regardless of T.
        this.handledType = (Class<T>) type;
    }

    protected SerializerBase(SerializerBase<?> source) {
        super();
        this.handledType = (Class<T>) source.handledType;
    }

    @Override
    public final Class<T> handledType() {
        return this.handledType;
    }

    @Override
    @Deprecated
    public JsonNode getSchema(SerializerProvider provider, Type type, boolean isOptional) {
        // The two-argument getSchema must return an ObjectNode here, or this cast fails.
        ObjectNode schema = (ObjectNode) this.getSchema(provider, type);
        // Adds "required": true only for non-optional schemas; optional ones keep just the fields
        // from the two-argument call.
        if(!isOptional) {
            JsonNodeFactory factory = schema.factory;
            BooleanNode required = JsonNodeFactory.booleanNode(true);
            schema.properties.put("required", required);
        }

        return schema;
    }

    /**
     * Gives an error at element index of bean a path reference; wrapAndThrow with fieldName does
     * the same for a named property.
     */
    public static void wrapAndThrow(SerializerProvider provider, Throwable throwable, Object bean, int index) {
        try {
            buffer: {
                // Strips nested InvocationTargetException layers until the throwable is a
                // different type or has no cause; for example ITE(ITE(IllegalStateException))
                // becomes the IllegalStateException.
                while(true) {
                    boolean isInvocationTarget = throwable instanceof InvocationTargetException;
                    if(!isInvocationTarget) {
                        break;
                    }

                    if(throwable.getCause() == null) {
                        break;
                    }

                    throwable = throwable.getCause();
                }

                ErrorHandler.rethrowUnchecked(throwable);
                // Wrapping is on when there is no provider or when WRAP_EXCEPTIONS is enabled.
                boolean wrap = provider == null || provider.isEnabled(SerializationFeature.WRAP_EXCEPTIONS) ? true : false;
                // Not an IOException: it is wrapped with the path, after ErrorHandler.rethrowFatal
                // gets a chance to throw first when wrapping is off.
                if(!(throwable instanceof IOException)) {
                    if(wrap) {
                        break buffer;
                    }

                    ErrorHandler.rethrowFatal(throwable);
                    break buffer;
                }

                // An IOException is wrapped only if wrapping is on and it is a
                // RecoverableException; any other IOException is rethrown unchanged.
                if(wrap && throwable instanceof RecoverableException) {
                    break buffer;
                }

                throw ((IOException) throwable);
            }

            throw JsonMappingException.wrapWithPath(throwable, new JsonMappingException.Reference(bean, index));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void wrapAndThrow(SerializerProvider provider, Throwable throwable, Object bean, String fieldName) {
        try {
            buffer: {
                while(true) {
                    boolean isInvocationTarget = throwable instanceof InvocationTargetException;
                    if(!isInvocationTarget) {
                        break;
                    }

                    if(throwable.getCause() == null) {
                        break;
                    }

                    throwable = throwable.getCause();
                }

                ErrorHandler.rethrowUnchecked(throwable);
                boolean wrap = provider == null || provider.isEnabled(SerializationFeature.WRAP_EXCEPTIONS) ? true : false;
                if(!(throwable instanceof IOException)) {
                    if(wrap) {
                        break buffer;
                    }

                    ErrorHandler.rethrowFatal(throwable);
                    break buffer;
                }

                if(wrap && throwable instanceof RecoverableException) {
                    break buffer;
                }

                throw ((IOException) throwable);
            }

            throw JsonMappingException.wrapWithPath(throwable, new JsonMappingException.Reference(bean, fieldName));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    protected static JsonSerializer<?> resolveSerializer(SerializerProvider provider, SerializationRequest request, JsonSerializer<?> serializer) {
        Object key = SerializerBase.CACHE_KEY;
        // The map is stored in the provider's serializerCache; that cache's put returns the cache
        // to use, so the field is reassigned.
        Map map = (Map) provider.serializerCache.get(key);
        if(map != null) {
            // The request is already being resolved further up this call chain, so the serializer
            // is returned as it is to stop the recursion.
            if(map.get(request) != null) {
                return serializer;
            }
        }
        else {
            // Identity keys, so two equal but distinct request objects are tracked separately.
            map = new IdentityHashMap<>();
            provider.serializerCache = provider.serializerCache.put(key, map);
        }

        map.put(request, Boolean.TRUE);
        try {
            AnnotationIntrospector introspector = provider.getAnnotationIntrospector();
            PropertyInclusion inclusion;
            Object converterSource;
            JsonSerializer result;
            // A converter is used only when there is an introspector, a request, a
            // PropertyInclusion value on it, and a serializer that the introspector finds for that
            // value.
            if(introspector != null && request != null && (inclusion = request.getValue()) != null
                    && (converterSource = introspector.findSerializer(inclusion)) != null) {
                request.getValue();
                SerializerResolver<Object, Object> resolver = provider.resolve(converterSource);
                JavaType delegateType = resolver.get(provider.getTypeFactory());
                // The caller's serializer is used as the delegate when there is one; otherwise one
                // is looked up for a non-empty converter type.
                JsonSerializer delegate = serializer == null && !delegateType.isEmpty() ? provider.getSerializer(delegateType) : serializer;
                result = new DelegatingSerializer(resolver, delegateType, delegate);
            }
            else {
                result = serializer;
            }

            if(result == null) {
                return serializer;
            }

            // A ResolvableSerializer result gets its own resolveWith for this request; any other
            // result is returned directly.
            return result != null && result instanceof ResolvableSerializer
                    ? ((ResolvableSerializer) result).resolveWith(provider, request) : result;
        }
        finally {
            // Removing the mark in finally keeps later, non-nested calls for the same request from
            // being short-circuited, even after an exception.
            map.remove(request);
        }
    }

    protected final ResolvedFilter reportMissingFilter(SerializerProvider provider, Object filterId) {
        FilterProvider filterProvider = provider.getFilterProvider();
        // With no FilterProvider configured, reports a mapping problem naming filterId; the
        // JavaType is built from handledType, or is null when there is none.
        if(filterProvider == null) {
            Class<T> type = this.handledType;
            String message = new StringBuilder("Cannot resolve PropertyFilter with id '").append(filterId)
                    .append("'; no FilterProvider configured").toString();
            JavaType javaType = type == null ? null : provider.getTypeFactory().constructType(type);
            return (ResolvedFilter) provider.reportMappingProblem(javaType, message);
        }

        PropertyFilter filter = filterProvider.getFilter();
        // A missing filter gives null; a found one is wrapped in a FilterWrapper.
        return filter == null ? null : new FilterWrapper(filter);
    }

    /**
     * For example createSchemaNode("integer", false) gives {"type":"integer","required":true}, and
     * passing true leaves out "required".
     */
    protected static ObjectNode createSchemaNode(String type, boolean isOptional) {
        ObjectNode schema = new ObjectNode(JsonNodeFactory.instance);
        schema.put("type", type);
        if(!isOptional) {
            JsonNodeFactory factory = schema.factory;
            BooleanNode required = JsonNodeFactory.booleanNode(true);
            schema.properties.put("required", required);
        }

        return schema;
    }

    @Override
    @Deprecated
    public JsonNode getSchema(SerializerProvider provider, Type type) {
        // Default schema is {"type":"string"} with no "required" field.
        ObjectNode schema = new ObjectNode(JsonNodeFactory.instance);
        schema.put("type", "string");
        return ((JsonNode) schema);
    }

    @Override
    public void acceptJsonFormatVisitor(JsonFormatVisitorWrapper visitor, JavaType type) {
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
