/*
 * Completion listener that removes its task source from the registry's task map once the task
 * completes, so a later cancel or connection loss no longer fails it.
 */
package app;

final class RemoveListenerOnComplete implements TaskCompleteListener {
    @Override
    public void onComplete(PendingTask task) {
        ListenerRegistry.getTaskListeners(resources).remove(threads);
    }

    RemoveListenerOnComplete(ListenerRegistry registry, TaskSource threads) {
        resources = registry;
        this.threads = threads;
    }

    final ListenerRegistry resources;
    final TaskSource threads;
}
