/*
 * Extends EventBindingBase with getters for a TypeNode value and TypeHead shortcuts, plus reset.
 */
package o;

public interface ComponentBase extends EventBindingBase {
    TypeNode getValue();

    ComponentBase reset();

    TypeHead getShortcuts();
}
