/*
 * Adapts the framework android.transition API to untyped Object parameters, so callers can build,
 * combine and retarget transitions without seeing Transition types. Combined transitions are built
 * by wrapping inputs in new TransitionSets. Target edits recurse through nested sets and change
 * only leaf transitions. Listener-based helpers let callers act on transition start or end, such
 * as swapping targets, changing view visibility or running a Runnable. Epicenter helpers attach
 * callbacks that return a captured Rect.
 */
package o;

import android.graphics.Rect;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.transition.TransitionSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

class PlatformTransitionImpl extends ParcelImpl {
    public boolean onActivityResized(Object transitionObj) {
        return transitionObj instanceof Transition;
    }

    /**
     * Returns a clone so the caller can set targets or listeners on it without changing the shared
     * original; null gives null.
     */
    public Object onActivityLayout(Object transitionObj) {
        Object copy = null;
        if (transitionObj != null) {
            copy = ((Transition) transitionObj).clone();
        }
        return copy;
    }

    /**
     * Wraps the transition in a fresh TransitionSet, giving callers a set whose own targets they
     * can change; null stays null.
     */
    public Object extraCallback(Object transitionObj) {
        if (transitionObj == null) {
            return null;
        }
        TransitionSet transitionSet = new TransitionSet();
        transitionSet.addTransition((Transition) transitionObj);
        return transitionSet;
    }

    /**
     * Resets the set's own targets, passes each view in the list together with the target list to
     * onActivityLayout, and then appends the extra view both to the set's targets and to the
     * caller's list. The enlarged list is then pushed down to the set's leaf transitions.
     */
    public void onActivityResized(Object transitionObj, View view, final ArrayList<View> views) {
        TransitionSet transitionSet = (TransitionSet) transitionObj;
        List<View> targets = transitionSet.getTargets();
        targets.clear();
        int size = views.size();
        for (int i = 0; i < size; i++) {
            onActivityLayout(targets, (View) views.get(i));
        }
        targets.add(view);
        views.add(view);
        extraCallback(transitionSet, views);
    }

    /**
     * The Rect filled by CU_ is computed once here and returned on every epicenter query; a null
     * view leaves the epicenter unchanged.
     */
    public void onActivityResized(Object transitionObj, final View view) {
        if (view != null) {
            Transition transition = (Transition) transitionObj;
            final Rect rect = new Rect();
            CU_(view, rect);
            transition.setEpicenterCallback(new Transition.EpicenterCallback() {
                public Rect onGetEpicenter(Transition transition) {
                    return rect;
                }
            });
        }
    }

    /**
     * Walks nested TransitionSets recursively and adds every view as a target only on leaves that
     * have no target ids, names or types, and whose target list passes the inherited check.
     */
    public void extraCallback(Object transitionObj, ArrayList<View> views) {
        Transition transition = (Transition) transitionObj;
        if (transition != null) {
            int i;
            if (transition instanceof TransitionSet) {
                TransitionSet transitionSet = (TransitionSet) transition;
                int transitionCount = transitionSet.getTransitionCount();
                for (i = 0; i < transitionCount; i++) {
                    extraCallback(transitionSet.getTransitionAt(i), views);
                }
            } else if (!isMissingTargets(transition) && extraCallbackWithResult(transition.getTargets())) {
                int size = views.size();
                for (i = 0; i < size; i++) {
                    transition.addTarget((View) views.get(i));
                }
            }
        }
    }

    /**
     * Returns false only when all three lists (target ids, names and types) pass the inherited
     * check; any single failing list makes it true.
     */
    private static boolean isMissingTargets(Transition transition) {
        return (extraCallbackWithResult(transition.getTargetIds()) && extraCallbackWithResult(transition.getTargetNames()) && extraCallbackWithResult(transition.getTargetTypes())) ? false : true;
    }

    /**
     * Merges up to three transitions into one set in default ordering; null arguments are skipped,
     * so all-null input yields an empty set.
     */
    public Object onActivityResized(Object first, Object second, Object third) {
        TransitionSet transitionSet = new TransitionSet();
        if (first != null) {
            transitionSet.addTransition((Transition) first);
        }
        if (second != null) {
            transitionSet.addTransition((Transition) second);
        }
        if (third != null) {
            transitionSet.addTransition((Transition) third);
        }
        return transitionSet;
    }

    /**
     * On start the listener removes and re-adds itself. On end it removes itself, sets the single
     * view to GONE (8) and every listed view to VISIBLE (0), because the listed views remain
     * visible once the transition is over.
     */
    public void ICustomTabsCallback(Object transitionObj, View view, final ArrayList<View> views) {
        final View hiddenView = view;
        ((Transition) transitionObj).addListener(new Transition.TransitionListener() {
            public void onTransitionStart(Transition transition) {
                TransitionListenerHelper.removeTransitionListener(transition, this);
                TransitionListenerHelper.addTransitionListener(transition, this);
            }

            public void onTransitionEnd(Transition transition) {
                TransitionListenerHelper.removeTransitionListener(transition, this);
                hiddenView.setVisibility(8);
                int size = views.size();
                for (int i = 0; i < size; i++) {
                    ((View) views.get(i)).setVisibility(0);
                }
            }

            public void onTransitionCancel(Transition transition) {
            }

            public void onTransitionPause(Transition transition) {
            }

            public void onTransitionResume(Transition transition) {
            }
        });
    }

    /**
     * First and second are joined in sequential order (ordering 1) only if both exist; otherwise
     * whichever one is non-null is used. A non-null third is then combined with that result in a
     * new set with default ordering. Example: A, null, C gives a set holding A and C; A, B, null
     * gives the sequential set of A then B.
     */
    public Object extraCallbackWithResult(Object first, Object second, Object third) {
        Transition transition = (Transition) first;
        Transition transition2 = (Transition) second;
        Transition transition3 = (Transition) third;
        if (transition == null || transition2 == null) {
            if (transition != null) {
                transition2 = transition;
            } else if (transition2 == null) {
                transition2 = null;
            }
        } else {
            // setOrdering is called on the set addTransition returns, so the sequential set itself
            // is assigned here.
            transition2 = new TransitionSet().addTransition(transition).addTransition(transition2).setOrdering(1);
        }
        if (transition3 == null) {
            return transition2;
        }
        TransitionSet transitionSet = new TransitionSet();
        if (transition2 != null) {
            transitionSet.addTransition(transition2);
        }
        transitionSet.addTransition(transition3);
        return transitionSet;
    }

    /**
     * Records the current state of the ViewGroup so the next layout change is animated by the
     * given transition.
     */
    public void GZ_(ViewGroup viewGroup, Object transitionObj) {
        TransitionManager.beginDelayedTransition(viewGroup, (Transition) transitionObj);
    }

    /**
     * When the outer transition starts, each non-null inner transition has its matching view list
     * removed as targets, because null new views means only removal; the listener detaches itself
     * when the transition ends.
     */
    public void extraCallback(Object transitionObj, final Object firstTransition, final ArrayList<View> firstViews,
            final Object secondTransition, final ArrayList<View> secondViews, final Object thirdTransition,
            final ArrayList<View> thirdViews) {
        ((Transition) transitionObj).addListener(new Transition.TransitionListener() {
            public void onTransitionPause(Transition transition) {
            }

            public void onTransitionResume(Transition transition) {
            }

            public void onTransitionStart(Transition transition) {
                if (firstTransition != null) {
                    PlatformTransitionImpl.this.replaceTargets(firstTransition, firstViews, null);
                }
                if (secondTransition != null) {
                    PlatformTransitionImpl.this.replaceTargets(secondTransition, secondViews, null);
                }
                if (thirdTransition != null) {
                    PlatformTransitionImpl.this.replaceTargets(thirdTransition, thirdViews, null);
                }
            }

            public void onTransitionEnd(Transition transition) {
                TransitionListenerHelper.removeTransitionListener(transition, this);
            }

            public void onTransitionCancel(Transition transition) {
            }
        });
    }

    /**
     * The runnable runs on every end callback; this listener never removes itself and ignores
     * cancel.
     */
    public void ICustomTabsCallback(TransitionHost host, Object transitionObj, TransitionToken token, final Runnable runnable) {
        ((Transition) transitionObj).addListener(new Transition.TransitionListener() {
            public void onTransitionPause(Transition transition) {
            }

            public void onTransitionResume(Transition transition) {
            }

            public void onTransitionStart(Transition transition) {
            }

            public void onTransitionEnd(Transition transition) {
                runnable.run();
            }

            public void onTransitionCancel(Transition transition) {
            }
        });
    }

    /**
     * Replaces the set's own targets with the new views, then swaps old for new on each leaf
     * through replaceTargets; a null set is ignored.
     */
    public void extraCallback(Object transitionObj, ArrayList<View> oldViews, ArrayList<View> newViews) {
        TransitionSet transitionSet = (TransitionSet) transitionObj;
        if (transitionSet != null) {
            List<View> targets = transitionSet.getTargets();
            targets.clear();
            int size = newViews.size();
            for (int i = 0; i < size; i++) {
                targets.add(newViews.get(i));
            }
            replaceTargets(transitionSet, oldViews, newViews);
        }
    }

    // Swaps the old target views for the new ones on transitions whose targets are exactly the old views.
    public void replaceTargets(Object transitionObj, ArrayList<View> oldViews, ArrayList<View> newViews) {
        Transition transition = (Transition) transitionObj;
        if (transition instanceof TransitionSet) {
            TransitionSet transitionSet = (TransitionSet) transition;
            int transitionCount = transitionSet.getTransitionCount();
            for (int i = 0; i < transitionCount; i++) {
                replaceTargets(transitionSet.getTransitionAt(i), oldViews, newViews);
            }
        } else if (!isMissingTargets(transition)) {
            List<View> targets = transition.getTargets();
            // Leaves are changed only when their targets equal the old views as a set of the same
            // size. Example: targets [a, b], old [b, a], new [c] ends as [c], while targets [a, b,
            // d] stay unchanged.
            if (targets != null && targets.size() == oldViews.size()) {
                if (targets.containsAll(oldViews)) {
                    int i2;
                    // New views are added before the old ones are removed, and the old list is
                    // walked from its end; a null new list only removes.
                    for (i2 = 0; i2 < (newViews == null ? 0 : newViews.size()); i2++) {
                        transition.addTarget((View) newViews.get(i2));
                    }
                    for (i2 = oldViews.size() - 1; i2 >= 0; i2--) {
                        transition.removeTarget((View) oldViews.get(i2));
                    }
                }
            }
        }
    }

    /**
     * Adds the view as a target; null transitions are ignored.
     */
    public void onActivityLayout(Object transitionObj, View view) {
        if (transitionObj != null) {
            ((Transition) transitionObj).addTarget(view);
        }
    }

    /**
     * The Rect is read on each query, so later changes to it move the epicenter; a null or empty
     * Rect yields null, meaning no epicenter.
     */
    public void Ha_(Object transitionObj, final Rect rect) {
        if (transitionObj != null) {
            ((Transition) transitionObj).setEpicenterCallback(new Transition.EpicenterCallback() {
                public Rect onGetEpicenter(Transition transition) {
                    Rect epicenter = rect;
                    return (epicenter == null || epicenter.isEmpty()) ? null : epicenter;
                }
            });
        }
    }

    /**
     * Static wrappers so the anonymous listeners can add and remove themselves on the transition
     * passed to them.
     */
    static class TransitionListenerHelper {
        TransitionListenerHelper() {
        }

        static void removeTransitionListener(Transition transition, Transition.TransitionListener transitionListener) {
            transition.removeListener(transitionListener);
        }

        static void addTransitionListener(Transition transition, Transition.TransitionListener transitionListener) {
            transition.addListener(transitionListener);
        }
    }
}
