/*
 * Declares one operation that takes a requestShowKeyboardShortcuts, a collection of getApplication
 * and two mapping lambdas, and returns a collection of getApplication. ICustomTabsCallback is a
 * shared singleton implementation that hands the input collection back as is.
 */
package o;

import java.util.Collection;

public interface getSessionStartTimestampUs {

    /**
     * Single instance held in onActivityLayout. The private constructor keeps callers from making
     * more.
     */
    final class ICustomTabsCallback implements getSessionStartTimestampUs {
        public static final ICustomTabsCallback onActivityLayout = new ICustomTabsCallback();

        private ICustomTabsCallback() {
        }

        /**
         * Never calls either lambda. Each of the four arguments only goes through
         * createExceptionWithGenericMessage.ICustomTabsCallback before the collection is returned.
         */
        @Override
        public final Collection<getApplication> extraCallbackWithResult(requestShowKeyboardShortcuts requestshowkeyboardshortcuts, Collection<? extends getApplication> collection, ConfigCacheClientExternalSyntheticLambda1<? super requestShowKeyboardShortcuts, ? extends Iterable<? extends getApplication>> configCacheClientExternalSyntheticLambda1, ConfigCacheClientExternalSyntheticLambda1<? super getApplication, UserAgentPublisher> valueLambda) {
            createExceptionWithGenericMessage.ICustomTabsCallback(requestshowkeyboardshortcuts, "");
            createExceptionWithGenericMessage.ICustomTabsCallback(collection, "");
            createExceptionWithGenericMessage.ICustomTabsCallback(configCacheClientExternalSyntheticLambda1, "");
            createExceptionWithGenericMessage.ICustomTabsCallback(valueLambda, "");
            // Unchecked cast of the same collection object, so the caller gets back the very
            // reference it passed in.
            return (Collection<getApplication>) collection;
        }
    }

    Collection<getApplication> extraCallbackWithResult(requestShowKeyboardShortcuts requestshowkeyboardshortcuts, Collection<? extends getApplication> collection, ConfigCacheClientExternalSyntheticLambda1<? super requestShowKeyboardShortcuts, ? extends Iterable<? extends getApplication>> configCacheClientExternalSyntheticLambda1, ConfigCacheClientExternalSyntheticLambda1<? super getApplication, UserAgentPublisher> valueLambda);
}
