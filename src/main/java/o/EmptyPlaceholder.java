package o;

/**
 * Empty class with no fields, methods or supertypes of its own.
 */
public final class EmptyPlaceholder {
}
