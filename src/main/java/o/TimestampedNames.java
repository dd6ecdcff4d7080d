package o;

/**
 * Abstract pairing of a names array with a long timestamp, both supplied by subclasses.
 */
public abstract class TimestampedNames {
    public abstract String[] getNames();

    public abstract long getTimestamp();
}
