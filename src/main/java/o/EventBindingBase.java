/*
 * Restates EventBinding's getBase as an override with the same Binding return type.
 */
package o;

public interface EventBindingBase extends EventBinding {
    @Override
    Binding getBase();
}
