/*
 * Marker interface that adds no members of its own to DarkModeColorProvider.
 */
package o;

public interface FeedbackResultFromBanner extends DarkModeColorProvider {
}
