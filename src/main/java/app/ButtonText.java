/*
 * Marker type for button text that adds nothing beyond a themed element.
 */
package app;

public interface ButtonText extends ThemedElement {
}
