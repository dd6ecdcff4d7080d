/*
 * Presents an error property as a SessionMember by forwarding to one
 * SessionLifecycleServiceCompanion built in the constructor. Most getters read a field or call a
 * method on that delegate. Several getters check for null and report it, but still return the
 * value unchanged. The delegate is the only state, and setRelated is the one method here that
 * writes to it. getRegistrar, getCallableMember, getCallable and getMember all resolve to the
 * delegate's member, so they return the same object seen through different types.
 */
package app;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class SessionServiceWrapper implements SessionMember {
    /**
     * Set once in the constructor and final; nearly every member reads from it.
     */
    private final SessionLifecycleServiceCompanion delegate;

    public SessionServiceWrapper() {
        ErrorFactory factory = ErrorFactory.INSTANCE;
        Registrar registrar = (Registrar) ErrorFactory.getPropertyRegistrar();
        MetadataSet.Companion metadataCompanion = MetadataSet.COMPANION;
        // The property is built on the error property registrar, named with the ERROR_PROPERTY
        // label, and marked as a declaration with default metadata and open access.
        SessionLifecycleServiceCompanion companion = SessionLifecycleServiceCompanion.create(
                registrar,
                MetadataSet.Companion.getDefault(),
                AccessMode.OPEN,
                Exposure.PROPERTY_DEFAULT,
                true,
                UbColors.named(ErrorEntityKind.ERROR_PROPERTY.label),
                CallableMember.Origin.DECLARATION,
                SessionEvent.DEFAULT);
        ErrorFactory factory2 = ErrorFactory.INSTANCE;
        // initialize runs before the delegate is stored, so every getter sees the property type
        // and the empty lists already in place.
        companion.initialize(ErrorFactory.getPropertyType(), (List) Defaults.LIST, null, null,
                (List) Defaults.LIST);
        this.delegate = companion;
    }

    @Override
    public final Registrar getRegistrar() {
        // Casts the delegate's member, so a member that is not a Registrar throws
        // ClassCastException here.
        return (Registrar) this.delegate.getMember();
    }

    @Override
    public final CallableMember getCallableMember() {
        return (CallableMember) this.delegate.getMember();
    }

    @Override
    public final SessionCallable transformMember(Transform transform) {
        Checks.requireParam(transform, "");
        // The result is whatever the delegate's transform returns, not a new wrapper around it.
        return (SessionCallable) this.delegate.transform(transform);
    }

    @Override
    public final RegistrarEntry transformEntry(
            Transform transform) {
        Checks.requireParam(transform, "");
        return (RegistrarEntry) this.delegate.transform(transform);
    }

    @Override
    public final Callable getCallable() {
        return (Callable) this.delegate.getMember();
    }

    @Override
    public final <R, D> R accept(FirebaseSessionsRegistrarCompanion<R, D> visitor, D d) {
        // The visitor receives the delegate, not this wrapper, along with the caller's data.
        return (R) visitor.visit(this.delegate, d);
    }

    @Override
    public final SessionDatastore getDatastore() {
        return this.delegate.datastore;
    }

    @Override
    public final List<SessionParameter> getParameters() {
        // A null list is reported through reportNull but still returned, so callers may receive
        // null.
        List<SessionParameter> subscribers = this.delegate.parameters;
        if (subscribers == null) {
            SessionLifecycleServiceCompanion.reportNull(22);
        }
        return subscribers;
    }

    @Override
    public final SessionDatastore getExtraDatastore() {
        return this.delegate.extraDatastore;
    }

    @Override
    public final SessionParameter getHeadParameter() {
        return this.delegate.headParameter;
    }

    @Override
    public final SessionParameter getOwnerParameter() {
        return this.delegate.ownerParameter;
    }

    @Override
    public final ComputedValue getComputedValue() {
        return (ComputedValue) this.delegate.computedValue;
    }

    @Override
    public final CallableMember.Origin getOrigin() {
        CallableMember.Origin origin = this.delegate.origin;
        if (origin == null) {
            SessionLifecycleServiceCompanion.reportNull(39);
        }
        return origin;
    }

    @Override
    public final AccessMode getAccessMode() {
        AccessMode accessMode = this.delegate.accessMode;
        if (accessMode == null) {
            SessionLifecycleServiceCompanion.reportNull(24);
        }
        return accessMode;
    }

    @Override
    public final UbColors getColors() {
        UbColors ubcolors = this.delegate.colors;
        if (ubcolors == null) {
            NullChecks.reportNull(2);
        }
        return ubcolors;
    }

    @Override
    public final SessionDetails getDetails() {
        return this.delegate.details;
    }

    @Override
    public final ValueType getValueType() {
        // Read from the delegate's valueType field; a null is reported through the binder
        // companion rather than the service companion.
        ValueType valueType = this.delegate.valueType;
        if (valueType == null) {
            SessionLifecycleServiceBinderImplCompanion.reportNull(4);
        }
        return valueType;
    }

    @Override
    public final List<SessionEvents> getEvents() {
        // Events are never taken from the delegate; every call returns an immutable empty list.
        List<SessionEvents> emptyList = Collections.emptyList();
        if (emptyList == null) {
            SessionLifecycleServiceBinderImplCompanion.reportNull(6);
        }
        return emptyList;
    }

    @Override
    public final LogEnvironment getEnvironment() {
        LogEnvironment environment = this.delegate.environment;
        if (environment == null) {
            SessionLifecycleServiceCompanion.reportNull(25);
        }
        return environment;
    }

    @Override
    public final boolean isMutable() {
        return this.delegate.mutable;
    }

    @Override
    public final boolean isFixed() {
        return this.delegate.fixed;
    }

    @Override
    public final boolean isDeferred() {
        return this.delegate.deferred;
    }

    @Override
    public final boolean isExpected() {
        return this.delegate.expected;
    }

    @Override
    public final boolean isProvided() {
        return this.delegate.provided;
    }

    @Override
    public final void setRelated(Collection<? extends CallableMember> collection) {
        // requireParam and the following null check both examine the collection before it is
        // stored in the delegate's related field.
        Checks.requireParam(collection, "");
        SessionLifecycleServiceCompanion sessionLifecycleServiceCompanion = this.delegate;
        if (collection == null) {
            SessionLifecycleServiceCompanion.reportNull(40);
        }
        sessionLifecycleServiceCompanion.related = (Collection<? extends SessionMember>) collection;
    }

    @Override
    public final SessionMember transform(Transform transform) {
        Checks.requireParam(transform, "");
        return this.delegate.transform(transform);
    }

    @Override
    public final boolean isExternal() {
        return this.delegate.isExternal();
    }

    @Override
    public final boolean isForwarded() {
        return this.delegate.isForwarded();
    }

    @Override
    public final boolean isSuppressed() {
        return this.delegate.isSuppressed();
    }

    @Override
    public final <V> V lookup(Callable.Key<V> dataKey) {
        return (V) this.delegate.lookup(dataKey);
    }

    @Override
    public final List<GenericParameter> getGenericParameters() {
        return this.delegate.getGenericParameters();
    }

    @Override
    public final SessionEvent getEvent() {
        return this.delegate.getEvent();
    }

    @Override
    public final ValueType getResultType() {
        return this.delegate.getResultType();
    }

    @Override
    public final Collection<? extends SessionMember> getRelated() {
        return this.delegate.getRelated();
    }

    @Override
    public final SessionMember getMember() {
        return this.delegate.getMember();
    }

    @Override
    public final Registrar getContainingRegistrar() {
        return this.delegate.getContainingRegistrar();
    }

    @Override
    public final LazyHolder<?> getLazyHolder() {
        return this.delegate.getLazyHolder();
    }

    @Override
    public final MetadataSet getMetadata() {
        MetadataSet metadata = this.delegate.getMetadata();
        // The metadata goes through requireValue before it reaches the caller.
        Checks.requireValue(metadata, "");
        return metadata;
    }

    @Override
    public final List<SessionDatastoreImplFirebaseSessionDataKeys> getDataKeys() {
        return this.delegate.getDataKeys();
    }

    @Override
    public final CallableMember copy(
            Registrar registrar,
            AccessMode accessMode,
            LogEnvironment environment,
            CallableMember.Origin reason) {
        // The delegate builds the copy, with a fixed false final argument, and the result is cast
        // to CallableMember.
        return (CallableMember) this.delegate.createCopy(registrar, accessMode, environment, reason, false);
    }
}
