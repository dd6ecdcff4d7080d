package o;

/**
 * Adds no members of its own to getColors; it serves only as a distinct type name.
 */
public interface ColorsProvider extends getColors {
}
