/*
 * Provides two strategies for reaching a list stored inside an object at a field offset:
 * onMinimized reads it and onActivityResized writes a replacement back. mutableListAt yields a
 * list that can take more elements, mergeAt appends one object's list to another's, and
 * makeImmutableAt finalizes the stored list. fullFactory handles plain Java lists, unmodifiable
 * wrappers and several project list types. liteFactory casts every stored list to
 * EnhancedIntentService1.onActivityLayout.
 */
package o;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

abstract class newFileIOExecutor {
    /**
     * Both strategies are created once and shared by every caller; neither has instance fields.
     */
    private static final newFileIOExecutor ARRAY_FACTORY = new ArrayListFactory((byte)0);
    private static final newFileIOExecutor PROTOBUF_FACTORY = new ProtobufListFactory((byte)0);

    static newFileIOExecutor liteFactory() {
        return PROTOBUF_FACTORY;
    }

    static newFileIOExecutor fullFactory() {
        return ARRAY_FACTORY;
    }

    abstract void makeImmutableAt(Object p1, long p2);

    abstract <L> void mergeAt(Object p1, Object p2, long p3);

    abstract <L> List<L> mutableListAt(Object p1, long p2);

    private newFileIOExecutor() {
    }

    newFileIOExecutor(byte b) {
        this();
    }

    static final class ArrayListFactory extends newFileIOExecutor {
        /**
         * Class of the wrapper Collections.unmodifiableList returns for an empty list; stored
         * lists assignable to it are treated as already unmodifiable.
         */
        private static final Class<?> UNMODIFIABLE_LIST_CLASS = Collections.unmodifiableList(Collections.emptyList()).getClass();

        private ArrayListFactory() {
            super((byte)0);
        }

        ArrayListFactory(byte b) {
            this();
        }

        @Override
        final <L> List<L> mutableListAt(Object message, long offset) {
            // Reserves room for 10 more elements whenever the stored list has to be replaced.
            return ArrayListFactory.mutableListAt(message, offset, 10);
        }

        /**
         * A newInitExecutor list is replaced by its extraCallback() result, and an unmodifiable
         * wrapper is left alone. A list that is both startSync and
         * EnhancedIntentService1.onActivityLayout gets onActivityLayout() called in place when
         * extraCallbackWithResult() is true. Any other list is wrapped with
         * Collections.unmodifiableList and stored back.
         */
        @Override
        final void makeImmutableAt(Object message, long offset) {
            List list = (List)FirebaseMessagingExternalSyntheticLambda14.onMinimized(message, offset);
            if (list instanceof newInitExecutor) {
                list = ((newInitExecutor)list).extraCallback();
            } else if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass())) {
                return;
            } else {
                if (list instanceof startSync && list instanceof EnhancedIntentService1.onActivityLayout) {
                    EnhancedIntentService1.onActivityLayout protobufList = (EnhancedIntentService1.onActivityLayout)list;
                    if (!protobufList.extraCallbackWithResult()) return;
                    protobufList.onActivityLayout();
                    return;
                }
                list = Collections.unmodifiableList(list);
            }
            FirebaseMessagingExternalSyntheticLambda14.onActivityResized(message, offset, list);
        }

        /**
         * Leaves at the offset a list that later adds can go into, allocating room for
         * additionalCapacity more elements only when it replaces the stored list.
         */
        private static <L> List<L> mutableListAt(Object message, long offset, int additionalCapacity) {
            List list = (List)FirebaseMessagingExternalSyntheticLambda14.onMinimized(message, offset);
            // An empty list is swapped for a fresh one of the matching family with capacity
            // additionalCapacity, so the old instance is never written to.
            if (list.isEmpty()) {
                if (list instanceof newInitExecutor) {
                    list = new FcmBroadcastProcessorExternalSyntheticLambda0(additionalCapacity);
                } else if (list instanceof startSync && list instanceof EnhancedIntentService1.onActivityLayout) {
                    list = ((EnhancedIntentService1.onActivityLayout)list).extraCallbackWithResult(additionalCapacity);
                } else {
                    list = new ArrayList<>(additionalCapacity);
                }
                FirebaseMessagingExternalSyntheticLambda14.onActivityResized(message, offset, list);
            } else {
                AbstractList copy;
                // Example: an unmodifiable list of 3 with additionalCapacity 10 is copied into an
                // ArrayList of capacity 13, which is stored.
                if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass())) {
                    copy = new ArrayList<>(list.size() + additionalCapacity);
                    copy.addAll(list);
                    FirebaseMessagingExternalSyntheticLambda14.onActivityResized(message, offset, copy);
                } else {
                    // Other lists, and startSync lists passing the check, are returned unchanged;
                    // a startSync list whose extraCallbackWithResult() is false is replaced by
                    // what extraCallbackWithResult(size + additionalCapacity) returns.
                    if (!(list instanceof FirebaseMessagingExternalSyntheticLambda12)) {
                        if (list instanceof startSync && list instanceof EnhancedIntentService1.onActivityLayout) {
                            EnhancedIntentService1.onActivityLayout protobufList = (EnhancedIntentService1.onActivityLayout)list;
                            if (!protobufList.extraCallbackWithResult()) {
                                list = protobufList.extraCallbackWithResult(list.size() + additionalCapacity);
                                FirebaseMessagingExternalSyntheticLambda14.onActivityResized(message, offset, list);
                                return list;
                            }
                        }
                        return list;
                    }
                    // A FirebaseMessagingExternalSyntheticLambda12 list is copied into a
                    // FcmBroadcastProcessorExternalSyntheticLambda0 sized for its elements plus
                    // the extra room.
                    copy = new FcmBroadcastProcessorExternalSyntheticLambda0(list.size() + additionalCapacity);
                    copy.addAll((FirebaseMessagingExternalSyntheticLambda12)list);
                    FirebaseMessagingExternalSyntheticLambda14.onActivityResized(message, offset, copy);
                }
                list = copy;
            }
            return list;
        }

        @Override
        final <E> void mergeAt(Object message, Object mergeWith, long offset) {
            List other = (List)FirebaseMessagingExternalSyntheticLambda14.onMinimized(mergeWith, offset);
            // Room for the other list's elements is reserved before appending.
            List list = ArrayListFactory.mutableListAt(message, offset, other.size());
            int n = list.size();
            int n2 = other.size();
            // When the target is empty, the other object's list instance itself is stored, not a
            // copy; when the other list is empty, the target keeps its own list.
            if (n > 0 && n2 > 0) {
                list.addAll(other);
            }
            FirebaseMessagingExternalSyntheticLambda14.onActivityResized(message, offset, n > 0 ? list : other);
        }
    }

    static final class ProtobufListFactory extends newFileIOExecutor {
        private ProtobufListFactory() {
            super((byte)0);
        }

        ProtobufListFactory(byte b) {
            this();
        }

        @Override
        final <E> List<E> mutableListAt(Object message, long offset) {
            EnhancedIntentService1.onActivityLayout protobufList = (EnhancedIntentService1.onActivityLayout)FirebaseMessagingExternalSyntheticLambda14.onMinimized(message, offset);
            if (!protobufList.extraCallbackWithResult()) {
                int size = protobufList.size();
                // Example: a stored list of 6 that fails the check is replaced by
                // extraCallbackWithResult(12); an empty one by extraCallbackWithResult(10).
                protobufList = protobufList.extraCallbackWithResult(size == 0 ? 10 : size << 1);
                FirebaseMessagingExternalSyntheticLambda14.onActivityResized(message, offset, protobufList);
            }
            return protobufList;
        }

        /**
         * Calls onActivityLayout() on the stored list in place; nothing is written back.
         */
        @Override
        final void makeImmutableAt(Object message, long offset) {
            ((EnhancedIntentService1.onActivityLayout)FirebaseMessagingExternalSyntheticLambda14.onMinimized(message, offset)).onActivityLayout();
        }

        @Override
        final <E> void mergeAt(Object message, Object mergeWith, long offset) {
            EnhancedIntentService1.onActivityLayout protobufList = (EnhancedIntentService1.onActivityLayout)FirebaseMessagingExternalSyntheticLambda14.onMinimized(message, offset);
            EnhancedIntentService1.onActivityLayout protobufList2 = (EnhancedIntentService1.onActivityLayout)FirebaseMessagingExternalSyntheticLambda14.onMinimized(mergeWith, offset);
            int n = protobufList.size();
            int n2 = protobufList2.size();
            if (n > 0 && n2 > 0) {
                // A target failing the check is first replaced by one sized for both lists, e.g. 4
                // + 3 = 7.
                if (!protobufList.extraCallbackWithResult()) {
                    protobufList = protobufList.extraCallbackWithResult(n2 + n);
                }
                protobufList.addAll(protobufList2);
            }
            // As in the array strategy, an empty target takes the other object's list instance.
            FirebaseMessagingExternalSyntheticLambda14.onActivityResized(message, offset, n > 0 ? protobufList : protobufList2);
        }
    }

}
