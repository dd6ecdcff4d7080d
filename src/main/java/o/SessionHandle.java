/*
 * Read-only view of a session element that answers queries about its flags, receivers, type
 * parameters, nested and companion handles, and collections. It also offers several member
 * lookups, one of which is parameterized by a substitution rule.
 */
package o;

import java.util.Collection;
import java.util.List;

public interface SessionHandle extends SessionBaseElement, SessionMember {

    @Override
    SessionState defaultState();

    boolean isCompanion();

    boolean isDataClass();

    boolean isExpected();

    boolean isInline();

    StateRepresentation<SessionState> stateRepresentation();

    @Override
    SessionVisibility visibility();

    SessionHandle companionHandle();

    MemberLookup staticLookup();

    List<SessionReceiver> contextReceivers();

    SessionReceiver thisReceiver();

    SessionHandle originalHandle();

    MemberLookup innerLookup();

    Collection<SessionCollection> collections();

    /**
     * The only lookup here that takes an argument, a SubstitutionRule.
     */
    MemberLookup memberLookup(SubstitutionRule rule);

    @Override
    SessionMode mode();

    Collection<SessionHandle> subHandles();

    @Override
    List<SessionTypeParam> typeParams();

    SessionCategory category();

    @Override
    SessionOwner owner();

    SessionCollection primaryCollection();

    MemberLookup unsubstitutedLookup();

    boolean isFunctional();
}
