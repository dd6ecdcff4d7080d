/*
 * Runnable that asks its SessionCoordinator to prepare a KeyEntry for the given SessionRecord. It
 * then stores the entry that prepareEntry returned, not the original, under the same session.
 */
package o;

final class SerializeableKeysTask implements Runnable {
    private final KeyEntry enabled;
    private final SessionRecord session;
    private final SessionCoordinator list;

    SerializeableKeysTask(SessionCoordinator component,
                          KeyEntry subscriber, SessionRecord cclEvent) {
        this.enabled = subscriber;
        this.session = cclEvent;
        this.list = component;
    }

    @Override
    public final void run() {
        KeyEntry entry = this.list.prepareEntry(this.enabled, this.session);
        this.list.storeEntry(entry, this.session);
    }
}
