/*
 * Serializer that writes no output; each serialize call instead reports a problem through the
 * given NoAsyncCache, using its stored type descriptor and name.
 */
package o;

public final class NamedValueSerializer extends BaseSerializer<Object> {
    private TypeDescriptor layout;
    private String name;

    public NamedValueSerializer(TypeDescriptor layout, String name) {
        super(Object.class);
        this.layout = layout;
        this.name = name;
    }

    @Override
    public final void serialize(Object obj, OutputGenerator generator, NoAsyncCache noAsyncCache) {
        noAsyncCache.reportProblem(this.layout, this.name);
    }
}
