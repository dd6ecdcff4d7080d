/*
 * Plain holder behind MessagingInfo. The messaging, entries and task fields are package-visible
 * and assigned directly. The getters return them as they are.
 */
package o;

final class MessagingState implements MessagingInfo {
    private boolean flag;
    FirebaseMessaging messaging;
    IntentEntry[] entries;
    MessagingTask task;

    MessagingState() {
    }

    @Override
    public final FirebaseMessaging getMessaging() {
        return this.messaging;
    }

    @Override
    public final boolean isFlagSet() {
        return this.flag;
    }

    @Override
    public final MessagingTask getTask() {
        return this.task;
    }
}
