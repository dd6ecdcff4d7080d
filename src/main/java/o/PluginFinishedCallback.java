/*
 * A TargetingOptionsModel that also exposes a SamplingRate through getSamplingRate.
 */
package o;

public interface PluginFinishedCallback extends TargetingOptionsModel {
    SamplingRate getSamplingRate();
}
