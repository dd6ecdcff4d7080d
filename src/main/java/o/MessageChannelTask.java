/*
 * A timed task whose run step asks the shared service container to request a message channel.
 */
package o;

final class MessageChannelTask extends TimedTask {
    MessageChannelTask(ServiceContainer serviceContainer, ExitInfoEncoder exitInfoEncoder) {
        super(exitInfoEncoder);
        this.serviceContainer = serviceContainer;
    }

    private final ServiceContainer serviceContainer;

    @Override
    public final void runTask() {
        this.serviceContainer.requestMessageChannel();
    }
}
