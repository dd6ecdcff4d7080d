/*
 * Builds a chain of components from one controller, each wrapped in getSettingsFile. The shared
 * parser feeds every stage, and later stages receive the wrapped earlier ones. The statements must
 * stay in this order because each constructor reads fields assigned above it. ICustomTabsCallback
 * takes its result from the last provider in the chain.
 */
package o;

final class RemoveRepeatsStrategy implements getStoredBuildInstanceIdentifier {
    private final ObjectProvider asyncQueue;
    private final ObjectProvider controllerQueue;
    private final RemoveRepeatsStrategy self = this;
    private final ObjectProvider fromQueue;
    private final ObjectProvider parser;
    private final ObjectProvider strategyQueue;
    private final ObjectProvider versionQueue;

    RemoveRepeatsStrategy(ContextModule controller) {
        // The parser is the root dependency, and it is passed to the from, strategy, async and
        // version stages.
        this.parser = new SettingsJsonParser(controller);
        getExpiresAtFrom from = new getExpiresAtFrom(parser);
        this.fromQueue = new getSettingsFile(from);
        MiddleOutFallbackStrategy strategy = new MiddleOutFallbackStrategy(parser, fromQueue);
        this.strategyQueue = new getSettingsFile(strategy);
        getSettingsAsync async = new getSettingsAsync(parser);
        this.asyncQueue = new getSettingsFile(async);
        getJsonTransformForVersion version = new getJsonTransformForVersion(strategyQueue, asyncQueue, parser);
        this.versionQueue = new getSettingsFile(version);
        lambdathen0comgooglefirebasecrashlyticsinternalsettingsSettingsController1 controllerLambda = new lambdathen0comgooglefirebasecrashlyticsinternalsettingsSettingsController1(versionQueue);
        this.controllerQueue = new getSettingsFile(controllerLambda);
    }

    @Override
    public final TaskQueue ICustomTabsCallback() {
        // The cast requires the provider built from the controller lambda to yield a TaskQueue.
        return (TaskQueue) controllerQueue.get();
    }
}
