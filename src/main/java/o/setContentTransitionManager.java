/*
 * Rebuilds a getFragmentManager value so that each of its non-INVARIANT actions is replaced by a
 * new scene-backed action, and returns null when no rebuild is needed or possible.
 * onActivityLayout casts its input, asks resolveActions for the new action list and, only if one
 * comes back, builds the result from the input's O_(), onNavigationEvent() and M_() plus that
 * list. resolveActions pairs each action with the session at the same index in
 * onNavigationEvent().onActivityResized() and creates getContentScene objects first. It then
 * builds a substitutor over the new list and goes back to set each scene's bounds through that
 * substitutor.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class setContentTransitionManager {
    /**
     * Returns null whenever resolveActions returns null; otherwise only the action list changes
     * and the other three parts are carried over from the input. The cast requires the argument to
     * actually be a getFragmentManager.
     */
    public static final onRestoreInstanceState onActivityLayout(onRestoreInstanceState onrestoreinstancestate, registerForContextMenu registerforcontextmenu) {
        createExceptionWithGenericMessage.ICustomTabsCallback(onrestoreinstancestate, "");
        createExceptionWithGenericMessage.ICustomTabsCallback(registerforcontextmenu, "");
        getFragmentManager getfragmentmanager = (getFragmentManager)onrestoreinstancestate;
        List<onPerformDirectAction> list = resolveActions(getfragmentmanager, registerforcontextmenu);
        return list != null ? isChild.onActivityLayout(getfragmentmanager.O_(), getfragmentmanager.onNavigationEvent(), list, getfragmentmanager.M_()) : null;
    }

    private static final List<onPerformDirectAction> resolveActions(getFragmentManager getfragmentmanager, registerForContextMenu registerforcontextmenu) {
        // Actions and sessions are matched by position later, so a length mismatch makes any
        // pairing meaningless and yields null.
        if (getfragmentmanager.N_().size() != getfragmentmanager.onNavigationEvent().onActivityResized().size()) {
            return null;
        } else {
            List<onPerformDirectAction> list = getfragmentmanager.N_();
            Iterable iterable = (Iterable)list;

            // Only rebuild when at least one action is not invariant
            boolean flag = false;
            Iterator iterator;
            // An empty action list has nothing to replace, so null is returned without iterating.
            if(iterable instanceof Collection && ((Collection)iterable).isEmpty()) {
                return null;
            }
            iterator = iterable.iterator();
            do {
                if(!iterator.hasNext()) {
                    return null;
                }
                // The scan stops at the first action whose onActivityLayout() is not INVARIANT; if
                // every action is INVARIANT, the hasNext check returns null and no rebuild
                // happens.
                if(((onPerformDirectAction)iterator.next()).onActivityLayout() != shouldDockBigOverlays.INVARIANT) {
                    flag = true;
                    break;
                }
            } while(true);

            if(flag) {
                List<getSessionData> sessions = getfragmentmanager.onNavigationEvent().onActivityResized();
                createExceptionWithGenericMessage.extraCallbackWithResult(sessions, "");
                // Pairs each action with its session; in each pair, extraCallbackWithResult holds
                // the action and extraCallback holds the session, as the casts below read them.
                Iterable zipped = (Iterable)r8lambda1OPe4FMLlfe5TevttUSGRiBjQ4o.onActivityResized(iterable, (Iterable)sessions);
                Collection zippedCollection = (Collection)zipped;
                createExceptionWithGenericMessage.ICustomTabsCallback(zippedCollection, "");
                Collection substituted = new ArrayList(zippedCollection.size());
                for(Iterator zippedIterator = zipped.iterator(); zippedIterator.hasNext();) {
                    GlobalLibraryVersionRegistrar globallibraryversionregistrar = (GlobalLibraryVersionRegistrar)zippedIterator.next();
                    onPerformDirectAction onperformdirectaction = (onPerformDirectAction)globallibraryversionregistrar.extraCallbackWithResult;
                    getSessionData getsessiondata = (getSessionData)globallibraryversionregistrar.extraCallback;
                    if (onperformdirectaction.onActivityLayout() != shouldDockBigOverlays.INVARIANT) {
                        getFragmentManager projectedManager = null;
                        // Only an action that fails onActivityResized() and is IN_VARIANCE passes
                        // its own type, taken from extraCallbackWithResult().onMinimized(), to the
                        // scene; every other non-INVARIANT action gets null here.
                        if(!onperformdirectaction.onActivityResized() && onperformdirectaction.onActivityLayout() == shouldDockBigOverlays.IN_VARIANCE)
                            projectedManager = onperformdirectaction.extraCallbackWithResult().onMinimized();
                        createExceptionWithGenericMessage.extraCallbackWithResult(getsessiondata, "");
                        // The scene is built without its final bounds. Those are attached in the
                        // second loop once the substitutor exists, because computing them needs
                        // the substitutor, which itself reads these scenes.
                        getContentScene getcontentscene = new getContentScene(registerforcontextmenu, projectedManager, onperformdirectaction, getsessiondata);
                        getApplication getapplication = (getApplication)getcontentscene;
                        createExceptionWithGenericMessage.ICustomTabsCallback(getcontentscene, "");
                        isInMultiWindowMode isinmultiwindowmode = new isInMultiWindowMode(getapplication);
                        onperformdirectaction = (onPerformDirectAction)isinmultiwindowmode;
                    }
                    // INVARIANT actions are copied unchanged, so the new list keeps the same
                    // length and order as the original.
                    substituted.add(onperformdirectaction);
                }

                List resolvedActions = (List)substituted;
                // Builds the substitutor from the original onNavigationEvent() and the new action
                // list; it must come after the first loop because it reads the replacement
                // actions.
                onPictureInPictureUiStateChanged onpictureinpictureuistatechanged = onPictureInPictureUiStateChanged.extraCallback(dismissKeyboardShortcutsHelper.extraCallback.onActivityLayout(getfragmentmanager.onNavigationEvent(), resolvedActions));
                createExceptionWithGenericMessage.extraCallbackWithResult(onpictureinpictureuistatechanged, "");
                int size = list.size();
                // Index i addresses the same position in the original actions, the new actions and
                // the sessions. These line up because the action and session sizes were checked
                // equal and the new list has one entry per action.
                for(int i = 0; i < size; i++) {
                    onPerformDirectAction original = list.get(i);
                    onPerformDirectAction substitutedAction = (onPerformDirectAction)resolvedActions.get(i);
                    if(original.onActivityLayout() != shouldDockBigOverlays.INVARIANT) {
                        getSessionData session = (getSessionData)getfragmentmanager.onNavigationEvent().onActivityResized().get(i);
                        List<getApplication> applications = session.onNavigationEvent();

                        createExceptionWithGenericMessage.extraCallbackWithResult(applications, "");
                        Iterable applicationIterable = (Iterable)applications;
                        Collection converted = new ArrayList();
                        Iterator applicationIterator = applicationIterable.iterator();

                        while(applicationIterator.hasNext()) {
                            getApplication application = (getApplication)applicationIterator.next();
                            // Each of the session's bounds is passed through the substitutor with
                            // INVARIANT, and the onMinimized() result is converted by
                            // stopManagingCursor before being collected.
                            dismissDialog dialog = (dismissDialog)onpictureinpictureuistatechanged.onActivityResized(application, shouldDockBigOverlays.INVARIANT).onMinimized();
                            converted.add(stopManagingCursor.extraCallbackWithResult.extraCallback.onActivityLayout(dialog));
                        }

                        List convertedList = (List)converted;
                        // An OUT_VARIANCE action that fails onActivityResized() also contributes
                        // its own type as one more bound, placed after the session's bounds.
                        if (!original.onActivityResized() && original.onActivityLayout() == shouldDockBigOverlays.OUT_VARIANCE) {
                            dismissDialog outDialog = (dismissDialog)original.extraCallbackWithResult().onMinimized();
                            ((Collection)convertedList).add(stopManagingCursor.extraCallbackWithResult.extraCallback.onActivityLayout(outDialog));
                        }

                        getApplication getapplication2 = substitutedAction.extraCallbackWithResult();
                        createExceptionWithGenericMessage.onActivityLayout(getapplication2, "");
                        // This cast expects the replacement at this index to expose the
                        // getContentScene made for it in the first loop. It only runs for
                        // non-INVARIANT positions, which are exactly the ones that were replaced.
                        getContentScene scene = (getContentScene)getapplication2;
                        setDefaultKeyMode setdefaultkeymode = scene.extraCallbackWithResult;
                        createExceptionWithGenericMessage.ICustomTabsCallback(convertedList, "");
                        getBlocking getblocking = new setDefaultKeyMode$ICustomTabsCallback(convertedList);
                        // Writing the converted bound list into the scene's setDefaultKeyMode
                        // after construction completes the two-step build.
                        setdefaultkeymode.ICustomTabsCallback = (getBlocking)getblocking;
                    }
                }

                // The returned list has one entry per original action, with INVARIANT entries
                // being the original objects.
                return resolvedActions;
            }
        }
        return null;
    }
}
