package app;

/**
 * Base class for chainable objects.
 */
public abstract class Chainable {

    /**
     * Gets the next chained object. {@code null} is returned if there's no direct next chained object.
     *
     * @return The next chained object or null, if there's no next object.
     */
    public abstract Chainable getNext();

    /**
     * @return True, if a next chained object exists, false if not.
     */
    public boolean hasNext() {
        // Derived from getNext, so subclasses only need to implement getNext.
        return getNext() != null;
    }

    /**
     * Returns a readable name for this instance.
     */
    public abstract String getName();

}
