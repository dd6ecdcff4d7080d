package o;

/**
 * Has no members, so it holds no state and offers no operations.
 */
public final class populateEventApplicationData {
}
