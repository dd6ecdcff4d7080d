/*
 * Abstract button layout base with no members beyond the layout element contract.
 */
package app;

public abstract class ButtonsLayout implements LayoutElement {
}
