/*
 * Reorders a collection by its elements' keys, which keySelector builds. It works on a linked copy
 * of the input until that copy is empty. On each pass, setupProgressBar.extraCallback takes the
 * head element and the copy and returns a collection of matches, while an AddToGroup callback
 * gathers elements into that pass's group. A pass with one match and an empty group adds that
 * match unchanged. Otherwise one element is picked from the matches, and the matches whose keys
 * fail a comparison with its key join the group, which is appended ahead of the picked element.
 */
package o;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

public final class UbTelemetryRecorder {
    public static final <H> Collection<H> onActivityLayout(Collection<? extends H> collection, ConfigCacheClientExternalSyntheticLambda1<? super H, ? extends ComparisonKey> keySelector) {
        createExceptionWithGenericMessage.ICustomTabsCallback(collection, "");
        createExceptionWithGenericMessage.ICustomTabsCallback(keySelector, "");
        // Empty and one-element inputs are returned as the very same object, not a copy.
        if (collection.size() <= 1) {
            return (Collection<H>) collection;
        }
        // A LinkedList copy lets each pass work on the elements without touching the caller's
        // collection, and the loop below ends only when this copy is empty.
        LinkedList linkedList = new LinkedList(collection);
        onActivityReenter.extraCallback companion = onActivityReenter.onActivityLayout;
        AbstractCollection result = new onActivityReenter((byte) 0);
        while (!linkedList.isEmpty()) {
            Object first = CollectionUtils.extraCallbackWithResult((List) linkedList);
            onActivityReenter.extraCallback companion2 = onActivityReenter.onActivityLayout;
            // Each pass gets a fresh group: AddToGroup fills it from inside the setupProgressBar
            // call, and the selection step below may add more.
            onActivityReenter group = new onActivityReenter((byte) 0);

            // Adds every element it is called with to the given group.
            final class AddToGroup extends getBackoffEndTimeInMillis implements ConfigCacheClientExternalSyntheticLambda1 {
                private onActivityReenter target;

                AddToGroup(onActivityReenter target) {
                    super(1);
                    this.target = target;
                }

                @Override
                public final Object invoke(Object element) {
                    AbstractCollection targetCollection = target;
                    createExceptionWithGenericMessage.extraCallbackWithResult(element, "");
                    targetCollection.add(element);
                    return UserAgentPublisher.INSTANCE;
                }
            }

            Collection matches = setupProgressBar.extraCallback(first, (Collection) linkedList, (ConfigCacheClientExternalSyntheticLambda1) keySelector, (ConfigCacheClientExternalSyntheticLambda1) new AddToGroup(group));
            createExceptionWithGenericMessage.extraCallbackWithResult(matches, "");
            // A single match with nothing gathered is added directly, and key selection is
            // skipped.
            if (matches.size() == 1 && group.isEmpty()) {
                Object single = CollectionUtils.onActivityLayout((Iterable) matches);
                createExceptionWithGenericMessage.extraCallbackWithResult(single, "");
                result.add((H) single);
            } else {
                // Otherwise one element is picked from the matches by key, and each match whose
                // key does not pass setupProgressBar.ICustomTabsCallback against the picked key is
                // added to the group. The group therefore comes out ahead of the picked element in
                // the result.
                H selected = (H) setupProgressBar.extraCallbackWithResult(matches, keySelector);
                createExceptionWithGenericMessage.extraCallbackWithResult(selected, "");
                ComparisonKey selectedKey = keySelector.invoke(selected);
                for (Object element : matches) {
                    createExceptionWithGenericMessage.extraCallbackWithResult(element, "");
                    if (!setupProgressBar.ICustomTabsCallback(selectedKey, keySelector.invoke((H) element))) {
                        group.add(element);
                    }
                }
                if (!group.isEmpty()) {
                    result.addAll(group);
                }
                result.add(selected);
            }
        }
        return result;
    }
}
