/*
 * Lazily builds one value of type T from a ConfigFactory on the first get call and returns that
 * stored value afterwards; get is synchronized on the instance, so concurrent callers share one
 * result.
 */
package o;

public final class ConfigResolver<T>
{
    private final ConfigFactory<FrameMetricsRecorder, T> factory;

    private T value;

    public ConfigResolver(final ConfigFactory<? super FrameMetricsRecorder, ? extends T> create)
    {
        Preconditions.checkNotNull(create, "");

        // The unchecked cast narrows the wildcard factory so invoke can take a
        // FrameMetricsRecorder and hand back T.
        this.factory = (ConfigFactory<FrameMetricsRecorder, T>) create;
    }

    public final T get(FrameMetricsRecorder arg)
    {
        synchronized (this)
        {
            Preconditions.checkNotNull(arg, "");

            T spec = this.value;

            // A null from the factory is not stored, so the next get invokes the factory again.
            if (spec == null)
            {
                spec = factory.invoke(arg);

                this.value = spec;
            }

            return spec;
        }
    }

    @Override
    public final String toString()
    {
        return "Provider(create=" + factory + ')';
    }

    @Override
    public final int hashCode()
    {
        return factory.hashCode();
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }

        if (!(obj instanceof ConfigResolver))
        {
            return false;
        }

        final ConfigResolver o = (ConfigResolver) obj;

        // Equality and hashCode depend on the factory alone; the cached value is ignored.
        if (!Preconditions.areEqual(factory, o.factory))
        {
            return false;
        }

        return true;
    }
}
