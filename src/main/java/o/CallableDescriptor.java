/*
 * Describes a callable member that can report its original, be copied with a new owner, mode,
 * visibility and kind, and record the members it overrides.
 */
package o;

import java.util.Collection;

public interface CallableDescriptor extends SessionDescriptor, OverridableMember {
    CallableDescriptor originalDescriptor();

    CallableDescriptor.Kind kind();

    CallableDescriptor copy(SessionOwner owner, SessionMode mode, SessionVisibility visibility, CallableDescriptor.Kind kind);

    void setOverridden(Collection<? extends CallableDescriptor> collection);

    @Override
    Collection<? extends CallableDescriptor> overridden();

    enum Kind {
        DECLARATION,
        FAKE_OVERRIDE,
        DELEGATION,
        SYNTHESIZED
    }
}
