/*
 * Adapts a marker source, a policy context and a target mode to the AbstractConstraintPolicy
 * contract. It casts the generic handles it receives to TypeNode and passes most questions to
 * components held by the context: the checker, equivalence, resolver and settings. appliesTo
 * decides whether a marker counts for a type. The context and mode are null-checked at
 * construction, while the marker source may be null, which gives an empty marker list and no
 * owner.
 */
package app;

import java.util.List;

public final class ConstraintPolicy extends AbstractConstraintPolicy {
    private final MarkerSource source;
    private final boolean enabled;
    private final PolicyContext mutable;
    private final TargetKind mode;
    public final boolean strict;

    /**
     * The four-argument form delegates with strict set to false.
     */
    public ConstraintPolicy(MarkerSource source, boolean enabled, PolicyContext mutable, TargetKind mode) {
        this(source, enabled, mutable, mode, false);
    }

    @Override
    public final boolean appliesTo(Object obj, TypeHandle handle) {
        Marker marker = (Marker) obj;
        // The cast above lets a null through, so the marker is null-checked here before the
        // instanceof tests.
        NullChecks.requireNotNull(marker, "");
        if ((marker instanceof ComputedMarker) && ((ComputedMarker) marker).isSatisfied()) {
            return true;
        }
        if (marker instanceof SimpleMarker) {
            PolicySettings settings = this.mutable.components.settings;
            if (((SimpleMarker) marker).applies || this.mode == TargetKind.TYPE_PARAMETER_BOUNDS) {
                return true;
            }
        }
        // Short-circuit order matters: the handle is cast to TypeNode only after the null test
        // passes.
        if (handle == null || !TypeNodes.isEligible((TypeNode) handle)
                || !this.mutable.components.markerChecker.isKnown(marker)) {
            return false;
        }
        PolicySettings settings = this.mutable.components.settings;
        return true;
    }

    public ConstraintPolicy(MarkerSource source, boolean enabled, PolicyContext mutable, TargetKind mode, boolean strict) {
        super();
        NullChecks.requireNotNull(mutable, "");
        NullChecks.requireNotNull(mode, "");
        this.source = source;
        this.enabled = enabled;
        this.mutable = mutable;
        this.mode = mode;
        this.strict = strict;
    }

    @Override
    public final MarkerChecker getMarkerChecker() {
        return (MarkerChecker) this.mutable.components.markerChecker;
    }

    @Override
    public final TypeHandle unwrap(TypeHandle handle) {
        NullChecks.requireNotNull(handle, "");
        TypeNode node = (TypeNode) handle;
        NullChecks.requireNotNull(node, "");
        if (node instanceof WrapperTypeNode) {
            return (TypeHandle) ((WrapperTypeNode) node).getWrapped();
        }
        return null;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final TargetKind getMode() {
        return this.mode;
    }

    @Override
    public final boolean isStrict() {
        return this.strict;
    }

    @Override
    public final boolean isFeatureEnabled() {
        return this.mutable.components.settings.isEnabled();
    }

    @Override
    public final Iterable<Marker> getMarkers() {
        MarkerSource markerSource = this.source;
        // A missing source and a null listing both fall back to the shared empty list.
        Object markers = markerSource != null ? markerSource.listMarkers() : null;
        if (markers == null) {
            markers = (List) EmptyCollections.LIST;
        }
        return (Iterable) markers;
    }

    @Override
    public final Resolution getResolution() {
        return (Resolution) this.mutable.resolver.resolve();
    }

    @Override
    public final Iterable<Marker> getMarkersOf(TypeHandle handle) {
        NullChecks.requireNotNull(handle, "");
        // The marker iterable is built from the node's parts through the adapter.
        return (Iterable) IterableAdapters.fromParts(((TypeNode) handle).getParts());
    }

    @Override
    public final boolean hasOwner() {
        MarkerSource markerSource = this.source;
        // True only when the source is an owned source with a non-null owner; a null source fails
        // the instanceof test.
        return (markerSource instanceof OwnedMarkerSource) && ((OwnedMarkerSource) markerSource).getOwner() != null;
    }

    @Override
    public final NodeDescriptor describe(TypeHandle handle) {
        NullChecks.requireNotNull(handle, "");
        // A descriptor is made only when a declaration is found for the node, and that declaration
        // is cast to NamedDeclaration; otherwise the result is null.
        Declaration declaration = Declarations.find((TypeNode) handle);
        if (declaration != null) {
            return NodeDescriptors.of((NamedDeclaration) declaration);
        }
        return null;
    }

    @Override
    public final boolean isStaticContainer(TypeHandle handle) {
        NullChecks.requireNotNull(handle, "");
        // True only when the node's container is a StaticContainer; a null container gives false.
        return ((TypeNode) handle).getContainer() instanceof StaticContainer;
    }

    @Override
    public final boolean isEquivalent(TypeHandle first, TypeHandle second) {
        NullChecks.requireNotNull(first, "");
        NullChecks.requireNotNull(second, "");
        // After both handles are null-checked, the context's equivalence component does the
        // comparison.
        return this.mutable.components.equivalence.areEquivalent((TypeNode) first, (TypeNode) second);
    }

    @Override
    public final boolean isMarked(TypeHandle handle) {
        NullChecks.requireNotNull(handle, "");
        return TypeNodes.hasMark((TypeNode) handle);
    }

    @Override
    public final boolean isParameterElement(Element element) {
        NullChecks.requireNotNull(element, "");
        return element instanceof ParameterElement;
    }

    @Override
    public final TypeOperations getOperations() {
        // Every policy returns the same shared operations instance.
        return (TypeOperations) (BaseTypeOperations) DefaultTypeOperations.INSTANCE;
    }
}
