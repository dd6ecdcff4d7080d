/*
 * Rule that decides whether a keyed entry is accepted. NotExpired checks the entry, AcceptAll
 * takes everything, and each is a single shared instance with a private constructor.
 */
package o;

public interface EntryPolicy {

    final class NotExpired implements EntryPolicy {
        public static final NotExpired INSTANCE = new NotExpired();

        private NotExpired() {
        }

        @Override
        public final boolean accepts(getComponentslambda0 key, SessionDatastoreImplupdateSessionId11 entry) {
            createExceptionWithGenericMessage.ICustomTabsCallback(key, "");
            createExceptionWithGenericMessage.ICustomTabsCallback(entry, "");
            // Accepts only when the check of entry.extraCallback() against
            // getDataCollectionStatus.onActivityLayout() returns false. The key is null-checked
            // but not otherwise used.
            return !entry.extraCallback().onActivityLayout(getDataCollectionStatus.onActivityLayout());
        }
    }

    final class AcceptAll implements EntryPolicy {
        public static final AcceptAll INSTANCE = new AcceptAll();

        private AcceptAll() {
        }

        @Override
        public final boolean accepts(getComponentslambda0 key, SessionDatastoreImplupdateSessionId11 entry) {
            createExceptionWithGenericMessage.ICustomTabsCallback(key, "");
            createExceptionWithGenericMessage.ICustomTabsCallback(entry, "");
            // Returns true for any non-null key and entry.
            return true;
        }
    }

    boolean accepts(getComponentslambda0 key, SessionDatastoreImplupdateSessionId11 entry);
}
