/*
 * Marker interface that adds no members of its own to ColorProvider.
 */
package o;

public interface FeedbackResultFromPage extends ColorProvider {
}
