/*
 * Ranks how well something matches, from no match up to a full match.
 */
package app;

public enum MatchStrength {
    NO_MATCH,
    INCONCLUSIVE,
    WEAK_MATCH,
    SOLID_MATCH,
    FULL_MATCH
}
