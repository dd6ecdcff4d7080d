/*
 * A TargetingOptionsModel that also exposes the model it wraps.
 */
package o;

public interface WrappingTargetingOptionsModel extends TargetingOptionsModel {
    TargetingOptionsModel getWrappedModel();
}
