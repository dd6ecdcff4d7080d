/*
 * Abstract base whose subclasses build an ImageRequest description of a ValueType. There is one
 * method each for write, shared, read and creation configurations. Every call takes a ClassMapper
 * that resolves classes, and describeForReadWith also receives an existing description. copy
 * returns another introspector.
 */
package o;

public abstract class ClassIntrospector {

    /**
     * Maps a class to the class used in its place while types are described; copy returns another
     * mapper.
     */
    public interface ClassMapper {
        Class<?> resolveClass(Class<?> cls);

        ClassMapper copy();
    }

    protected ClassIntrospector() {
    }

    public abstract ImageRequest describeForWrite(OutputConfig config, ValueType type, ClassMapper mapper);

    public abstract ImageRequest describeForConfig(SharedConfig<?> config, ValueType type, ClassMapper mapper);

    public abstract ImageRequest describeForRead(NetworkImageView config, ValueType type, ClassMapper mapper);

    public abstract ImageRequest describeForReadWith(NetworkImageView config, ValueType type, ClassMapper mapper,
            ImageRequest description);

    public abstract ImageRequest describeForCreation(NetworkImageView config, ValueType type, ClassMapper mapper);

    public abstract ClassIntrospector copy();
}
