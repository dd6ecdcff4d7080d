/*
 * Fans each fragment lifecycle event out along the chain of nested fragment managers. Every
 * dispatch method first forwards the event, with onlyRecursive set to true, to the dispatcher of
 * the manager that owns this manager's parent fragment. The walk therefore climbs to the top-level
 * manager before any callback runs, and callbacks fire from the outermost manager inward.
 * Callbacks registered on the manager where the event started are all called. Callbacks of
 * ancestor managers are called only if they are marked recursive.
 */
package app;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Forwards fragment lifecycle events to the parent manager's dispatcher and to the registered callbacks.
 */
public final class FragmentLifecycleDispatcher {
    /**
     * The manager this dispatcher belongs to; its parent fragment picks the forwarding target, and
     * it is the manager argument passed to this level's callbacks.
     */
    private final FragmentHostManager fragmentManager;
    /**
     * Copy-on-write so that each dispatch loop iterates a snapshot: a callback that registers or
     * unregisters during dispatch causes no ConcurrentModificationException, and its change only
     * affects later events.
     */
    public final CopyOnWriteArrayList<CallbackRecord> callbacks = new CopyOnWriteArrayList<>();

    /**
     * Pairs a registered lifecycle callback with its recursive flag, which the dispatch loops test
     * when an event arrives from a nested manager.
     */
    public static final class CallbackRecord {
        final boolean recursive;
        public final FragmentHostManager.LifecycleCallbacks callback;

        public CallbackRecord(FragmentHostManager.LifecycleCallbacks callback2, boolean recursive2) {
            callback = callback2;
            // Whether this callback also receives events of nested fragments.
            recursive = recursive2;
        }
    }

    /**
     * One dispatcher is bound to one manager for its whole life; the callback list starts empty.
     */
    FragmentLifecycleDispatcher(FragmentHostManager manager) {
        fragmentManager = manager;
    }

    /**
     * Example: fragment F lives in manager C, whose parent fragment P sits in top-level manager B.
     * C.dispatchStarted(F, false) first calls B.dispatchStarted(F, true), where B's recursive
     * callbacks get (B, F). Control then returns and every callback of C gets (C, F). The manager
     * argument is always the dispatcher's own manager, not necessarily the one holding F.
     */
    final void dispatchStarted(ManagedFragment fragment, boolean onlyRecursive) {
        ManagedFragment parent = fragmentManager.parent;
        // A null parent marks the top-level manager, which ends the upward recursion.
        if (parent != null) {
            parent.getParentManager().lifecycleDispatcher.dispatchStarted(fragment, true);
        }
        Iterator<CallbackRecord> it = callbacks.iterator();
        while (it.hasNext()) {
            CallbackRecord next = it.next();
            // Callers outside this chain pass false, so all local callbacks fire; forwarded calls
            // pass true, so only recursive ones do.
            if (!onlyRecursive || next.recursive) {
                next.callback.onFragmentStarted(fragmentManager, fragment);
            }
        }
    }

    /**
     * Same upward walk as dispatchStarted, but each callback also receives a context.
     */
    final void dispatchPreAttached(ManagedFragment fragment, boolean onlyRecursive) {
        // Read from this manager's own host, so each level of the chain passes its own host's
        // context rather than the originating manager's.
        Context context = fragmentManager.host.context;
        ManagedFragment parent = fragmentManager.parent;
        if (parent != null) {
            parent.getParentManager().lifecycleDispatcher.dispatchPreAttached(fragment, true);
        }
        Iterator<CallbackRecord> it = callbacks.iterator();
        while (it.hasNext()) {
            CallbackRecord next = it.next();
            if (!onlyRecursive || next.recursive) {
                next.callback.onFragmentPreAttached(fragmentManager, fragment, context);
            }
        }
    }

    /**
     * Also gives each callback the context of its own level's host, read before forwarding.
     */
    final void dispatchAttached(ManagedFragment fragment, boolean onlyRecursive) {
        Context context = fragmentManager.host.context;
        ManagedFragment parent = fragmentManager.parent;
        if (parent != null) {
            parent.getParentManager().lifecycleDispatcher.dispatchAttached(fragment, true);
        }
        Iterator<CallbackRecord> it = callbacks.iterator();
        while (it.hasNext()) {
            CallbackRecord next = it.next();
            if (!onlyRecursive || next.recursive) {
                next.callback.onFragmentAttached(fragmentManager, fragment, context);
            }
        }
    }

    /**
     * The bundle is passed unchanged to every level, so all callbacks that run see the same
     * instance.
     */
    final void dispatchPreCreated(ManagedFragment fragment, Bundle bundle, boolean onlyRecursive) {
        ManagedFragment parent = fragmentManager.parent;
        if (parent != null) {
            parent.getParentManager().lifecycleDispatcher.dispatchPreCreated(fragment, bundle, true);
        }
        Iterator<CallbackRecord> it = callbacks.iterator();
        while (it.hasNext()) {
            CallbackRecord next = it.next();
            if (!onlyRecursive || next.recursive) {
                next.callback.onFragmentPreCreated(fragmentManager, fragment, bundle);
            }
        }
    }

    /**
     * Forwards the same bundle upward before local callbacks run, as the pre-created dispatch
     * does.
     */
    final void dispatchCreated(ManagedFragment fragment, Bundle bundle, boolean onlyRecursive) {
        ManagedFragment parent = fragmentManager.parent;
        if (parent != null) {
            parent.getParentManager().lifecycleDispatcher.dispatchCreated(fragment, bundle, true);
        }
        Iterator<CallbackRecord> it = callbacks.iterator();
        while (it.hasNext()) {
            CallbackRecord next = it.next();
            if (!onlyRecursive || next.recursive) {
                next.callback.onFragmentCreated(fragmentManager, fragment, bundle);
            }
        }
    }

    /**
     * Forwards the fragment and bundle upward first, then runs the local callbacks the flag
     * admits.
     */
    final void dispatchActivityCreated(ManagedFragment fragment, Bundle bundle, boolean onlyRecursive) {
        ManagedFragment parent = fragmentManager.parent;
        if (parent != null) {
            parent.getParentManager().lifecycleDispatcher.dispatchActivityCreated(fragment, bundle, true);
        }
        Iterator<CallbackRecord> it = callbacks.iterator();
        while (it.hasNext()) {
            CallbackRecord next = it.next();
            if (!onlyRecursive || next.recursive) {
                next.callback.onFragmentActivityCreated(fragmentManager, fragment, bundle);
            }
        }
    }

    /**
     * Both the view and the bundle travel unchanged up the chain.
     */
    final void dispatchViewCreated(ManagedFragment fragment, View view, Bundle bundle, boolean onlyRecursive) {
        ManagedFragment parent = fragmentManager.parent;
        if (parent != null) {
            parent.getParentManager().lifecycleDispatcher.dispatchViewCreated(fragment, view, bundle, true);
        }
        Iterator<CallbackRecord> it = callbacks.iterator();
        while (it.hasNext()) {
            CallbackRecord next = it.next();
            if (!onlyRecursive || next.recursive) {
                next.callback.onFragmentViewCreated(fragmentManager, fragment, view, bundle);
            }
        }
    }

    /**
     * Callbacks receive the bundle being saved. Because ancestors run first, they see it before
     * this manager's callbacks do.
     */
    final void dispatchSaveInstanceState(ManagedFragment fragment, Bundle bundle, boolean onlyRecursive) {
        ManagedFragment parent = fragmentManager.parent;
        if (parent != null) {
            parent.getParentManager().lifecycleDispatcher.dispatchSaveInstanceState(fragment, bundle, true);
        }
        Iterator<CallbackRecord> it = callbacks.iterator();
        while (it.hasNext()) {
            CallbackRecord next = it.next();
            if (!onlyRecursive || next.recursive) {
                next.callback.onFragmentSaveInstanceState(fragmentManager, fragment, bundle);
            }
        }
    }

    /**
     * Same ordering as the other events: ancestor recursive callbacks first, then local ones.
     */
    final void dispatchStopped(ManagedFragment fragment, boolean onlyRecursive) {
        ManagedFragment parent = fragmentManager.parent;
        if (parent != null) {
            parent.getParentManager().lifecycleDispatcher.dispatchStopped(fragment, true);
        }
        Iterator<CallbackRecord> it = callbacks.iterator();
        while (it.hasNext()) {
            CallbackRecord next = it.next();
            if (!onlyRecursive || next.recursive) {
                next.callback.onFragmentStopped(fragmentManager, fragment);
            }
        }
    }

    /**
     * Same ordering as the other events: ancestor recursive callbacks first, then local ones.
     */
    final void dispatchPaused(ManagedFragment fragment, boolean onlyRecursive) {
        ManagedFragment parent = fragmentManager.parent;
        if (parent != null) {
            parent.getParentManager().lifecycleDispatcher.dispatchPaused(fragment, true);
        }
        Iterator<CallbackRecord> it = callbacks.iterator();
        while (it.hasNext()) {
            CallbackRecord next = it.next();
            if (!onlyRecursive || next.recursive) {
                next.callback.onFragmentPaused(fragmentManager, fragment);
            }
        }
    }

    /**
     * Same ordering as the other events: ancestor recursive callbacks first, then local ones.
     */
    final void dispatchResumed(ManagedFragment fragment, boolean onlyRecursive) {
        ManagedFragment parent = fragmentManager.parent;
        if (parent != null) {
            parent.getParentManager().lifecycleDispatcher.dispatchResumed(fragment, true);
        }
        Iterator<CallbackRecord> it = callbacks.iterator();
        while (it.hasNext()) {
            CallbackRecord next = it.next();
            if (!onlyRecursive || next.recursive) {
                next.callback.onFragmentResumed(fragmentManager, fragment);
            }
        }
    }

    /**
     * Forwards upward first, then notifies local callbacks filtered by onlyRecursive.
     */
    final void dispatchViewDestroyed(ManagedFragment fragment, boolean onlyRecursive) {
        ManagedFragment parent = fragmentManager.parent;
        if (parent != null) {
            parent.getParentManager().lifecycleDispatcher.dispatchViewDestroyed(fragment, true);
        }
        Iterator<CallbackRecord> it = callbacks.iterator();
        while (it.hasNext()) {
            CallbackRecord next = it.next();
            if (!onlyRecursive || next.recursive) {
                next.callback.onFragmentViewDestroyed(fragmentManager, fragment);
            }
        }
    }

    /**
     * Forwards upward first, then notifies local callbacks filtered by onlyRecursive.
     */
    final void dispatchDestroyed(ManagedFragment fragment, boolean onlyRecursive) {
        ManagedFragment parent = fragmentManager.parent;
        if (parent != null) {
            parent.getParentManager().lifecycleDispatcher.dispatchDestroyed(fragment, true);
        }
        Iterator<CallbackRecord> it = callbacks.iterator();
        while (it.hasNext()) {
            CallbackRecord next = it.next();
            if (!onlyRecursive || next.recursive) {
                next.callback.onFragmentDestroyed(fragmentManager, fragment);
            }
        }
    }

    /**
     * Forwards upward first, then notifies local callbacks filtered by onlyRecursive.
     */
    final void dispatchDetached(ManagedFragment fragment, boolean onlyRecursive) {
        ManagedFragment parent = fragmentManager.parent;
        if (parent != null) {
            parent.getParentManager().lifecycleDispatcher.dispatchDetached(fragment, true);
        }
        Iterator<CallbackRecord> it = callbacks.iterator();
        while (it.hasNext()) {
            CallbackRecord next = it.next();
            if (!onlyRecursive || next.recursive) {
                next.callback.onFragmentDetached(fragmentManager, fragment);
            }
        }
    }
}
