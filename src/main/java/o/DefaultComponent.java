/*
 * Package-private component that adds nothing to BaseComponent beyond a public no-argument
 * constructor.
 */
package o;

class DefaultComponent extends BaseComponent {
    public DefaultComponent() {
    }
}
