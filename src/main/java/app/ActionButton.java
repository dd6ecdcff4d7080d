/*
 * Combines the view element and action source roles, exposing the button's action.
 */
package app;

public interface ActionButton extends ViewElement, ActionSource {
    ButtonAction getAction();
}
