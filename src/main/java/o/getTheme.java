package o;

/**
 * Empty subtype of getColors that declares no members of its own.
 */
public interface getTheme extends getColors {
}
