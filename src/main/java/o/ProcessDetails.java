/*
 * Marker interface that adds nothing to DetailsSource.
 */
package o;

public interface ProcessDetails extends DetailsSource {
}
