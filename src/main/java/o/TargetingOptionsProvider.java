/*
 * Extends BaseTargetingOptionsProvider with one getter that returns a TargetingOptionsModel.
 */
package o;

public interface TargetingOptionsProvider extends BaseTargetingOptionsProvider {
  TargetingOptionsModel getTargetingOptions();
}
