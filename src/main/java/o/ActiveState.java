/*
 * Declares a view of an active state node exposing its key, condition, entries, store, position,
 * source, and its inherited and active flags.
 */
package o;

import java.util.List;

public interface ActiveState extends FirebaseSessionsRegistrarExternalSyntheticLambda1, StateNode {
    @Override
    StateKey getKey();

    ExternalOverridabilityCondition getCondition();

    List<StateEntry> getEntries();

    boolean isInherited();

    StateStore getStore();

    int getPosition();

    ActiveState getSource();

    boolean isActive();
}
