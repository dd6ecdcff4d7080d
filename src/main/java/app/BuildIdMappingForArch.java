/*
 * A callback task that, when executed, passes its stored importance handler to a static accessor
 * on ImportanceHandler.
 */
package app;

final class BuildIdMappingForArch extends CallbackTask {
    private final ImportanceHandler importance;

    BuildIdMappingForArch(ImportanceHandler handler, TaskOwner owner) {
        super(owner);
        importance = handler;
    }

    @Override // app.CallbackTask
    public final void execute() {
        ImportanceHandler.access$1100(this.importance);
    }
}
