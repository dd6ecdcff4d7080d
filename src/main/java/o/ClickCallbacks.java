/*
 * Declares callbacks that supply a message and a buttons layout, and receive UI events.
 */
package o;

public interface ClickCallbacks {
    MessageContent getMessage();

    void onEvent(UiEvent event);

    ButtonsLayout getButtons();
}
