/*
 * Pairs event-source handles with actions by position, so the handle at index i selects the action
 * at index i. Either constructor stores the two arrays. The list form first converts its lists to
 * typed arrays. findAction then resolves an event's source handle to an action, checking that the
 * stored handle at the source's index has an equal key.
 */
package o;

import java.util.List;

public final class ActionGroup extends ActionMapping {
    public final EventSourceHandle[] sessionData;
    public final ActionHandle[] actions;

    /**
     * Reported by isOrdered; the list constructor always sets it false.
     */
    private final boolean ordered;

    private ActionGroup(EventSourceHandle[] eventSourceHandleArr, ActionHandle[] actionHandleArr) {
        this(eventSourceHandleArr, actionHandleArr, false);
    }

    public ActionGroup(EventSourceHandle[] eventSourceHandleArr, ActionHandle[] actionHandleArr, boolean ordered) {
        super();
        Checks.checkNotNull(eventSourceHandleArr, "");
        Checks.checkNotNull(actionHandleArr, "");

        sessionData = eventSourceHandleArr;
        actions = actionHandleArr;
        this.ordered = ordered;
        if (eventSourceHandleArr.length == actionHandleArr.length) {

        }
    }


    public ActionGroup(List<? extends EventSourceHandle> list,
                    List<? extends ActionHandle> list2) {
        super();
        Checks.checkNotNull(list, "");
        Checks.checkNotNull(list2, "");
        // Passing a typed empty array makes toArray return an EventSourceHandle[], so the cast
        // below holds.
        Object[] array = list.toArray(new EventSourceHandle[0]);

        EventSourceHandle[] eventSourceHandleArr = (EventSourceHandle[]) array;
        Object[] array2 = list2.toArray(new ActionHandle[0]);

        ActionHandle[] actionHandleArr = (ActionHandle[]) array2;
        sessionData = eventSourceHandleArr;
        actions = actionHandleArr;
        ordered = false;
        if (eventSourceHandleArr.length == actionHandleArr.length) {
        }
    }

    @Override
    public final boolean isEmpty() {
        // Only the action array decides emptiness; the handle array is not consulted.
        if (actions.length == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean isOrdered() {
        return ordered;
    }

    @Override
    public final ActionHandle findAction(PlayerScreenEvent playerScreenEvent) {
        Checks.checkNotNull(playerScreenEvent, "");
        Handle handle = playerScreenEvent.getSource().getHandle();
        // A source whose handle is some other Handle type becomes null and yields no action.
        EventSourceHandle source = (EventSourceHandle) (handle instanceof EventSourceHandle ? handle : null);


        if (source == null) {
            return null;
        }
        int index = source.getIndex();
        // Example: a source at index 2 whose key equals that of the third stored handle returns
        // actions[2]; index 3 in a three-entry group, or a different key, returns null.
        if (index >= sessionData.length || !Checks
                        .equal(sessionData[index].getKey(), source.getKey())) {
            return null;
        }
        return actions[index];
    }
}
