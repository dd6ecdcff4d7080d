package o;

/**
 * Adds no members, so an implementer only takes on the convertToISOString contract.
 */
public interface MarkerInterface extends convertToISOString {}
