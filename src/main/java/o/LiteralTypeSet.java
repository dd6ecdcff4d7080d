/*
 * Represents a set of member types, tagged with a sequence number and a data flow, that prints as
 * IntegerLiteralType[...]. G_() returns a type list built by the local StateInitializer. That list
 * starts with the data flow's Comparable type applied to a single in-variance argument taken from
 * this set's state holder. It adds the Number type when noStateMatches is false, meaning at least
 * one of four data-flow types is among the members. The data flow also supplies the result of
 * F_(), and the state holder is made from this instance at the start of construction.
 */
package o;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class LiteralTypeSet implements requestShowKeyboardShortcuts {
    /**
     * Shared instance made through the byte-taking constructor, because the no-argument one is
     * private.
     */
    public static final Marker MARKER = new Marker((byte) 0);
    /**
     * Wraps the StateInitializer, and G_() reads its value as a list.
     */
    private final TransportInfoDispatchDestinationDispatchDestinationVerifier lazyValues;
    private final long sequence;
    final accessgetFirebaseSessionDataFlowp dataFlow;
    /**
     * Read by both noStateMatches and toString.
     */
    public final Set<getApplication> members;
    private final onRestoreInstanceState stateHolder;

    /**
     * These static accessors let the local StateInitializer reach the private fields of the set it
     * was given.
     */
    public static final onRestoreInstanceState getStateHolder(LiteralTypeSet literalTypeSet) {
        return literalTypeSet.stateHolder;
    }

    public static final long getSequence(LiteralTypeSet literalTypeSet) {
        return literalTypeSet.sequence;
    }

    public static final accessgetFirebaseSessionDataFlowp getDataFlow(LiteralTypeSet literalTypeSet) {
        return literalTypeSet.dataFlow;
    }

    public static final class Marker {
        private Marker() {
        }

        public Marker(byte b) {
            this();
        }

        public enum Kind {
            COMMON_SUPER_TYPE,
            INTERSECTION_TYPE
        }
    }

    @Override // o.requestShowKeyboardShortcuts
    public final Collection<getApplication> G_() {
        // The cast holds because StateInitializer.invoke returns a list whose first entry is the
        // Comparable type.
        return (List) this.lazyValues.extraCallback();
    }

    @Override // o.requestShowKeyboardShortcuts
    public final List<getSessionData> onActivityResized() {
        // Returns a list held in startLoadingConfigsFromDisk, which is not built from this set's
        // fields.
        return (List) startLoadingConfigsFromDisk.onActivityLayout;
    }

    @Override // o.requestShowKeyboardShortcuts
    public final FirebaseSessionsRegistrarExternalSyntheticLambda1 extraCallback() {
        // Returns null whatever the set holds.
        return null;
    }

    @Override // o.requestShowKeyboardShortcuts
    public final AutoSessionEventEncoderProcessDetailsEncoder F_() {
        return this.dataFlow.onActivityResized();
    }

    @Override // o.requestShowKeyboardShortcuts
    public final boolean onNavigationEvent() {
        return false;
    }

    public final String toString() {
        // Each member is rendered by MemberToString and joined with commas. For example, members A
        // and B print as IntegerLiteralType[A,B].
        return "IntegerLiteralType" + ('[' + r8lambda1OPe4FMLlfe5TevttUSGRiBjQ4o.ICustomTabsCallback((Iterable) this.members, (CharSequence) ",", (CharSequence) null, (CharSequence) null, 0, (CharSequence) null, (ConfigCacheClientExternalSyntheticLambda1) MemberToString.INSTANCE, 30) + ']');
    }

    private LiteralTypeSet(long sequence, accessgetFirebaseSessionDataFlowp dataFlow, Set<? extends getApplication> members) {
        onProvideAssistContent.onActivityResized unused;
        unused = onProvideAssistContent.onActivityLayout;
        // Made before any other field is assigned, passing this partly built instance.
        this.stateHolder = isChild.extraCallbackWithResult(onProvideAssistContent.ICustomTabsCallback(), this);
        final class StateInitializer extends getBackoffEndTimeInMillis implements getBlocking {
            private LiteralTypeSet digits;

            @Override // o.getBlocking
            public final Object invoke() {
                onRestoreInstanceState comparableType = LiteralTypeSet.getDataFlow(this.digits).onActivityResized().ICustomTabsCallback("Comparable").B_();
                createExceptionWithGenericMessage.extraCallbackWithResult(comparableType, "");
                // The single argument has in-variance, and its type is this set's own state
                // holder.
                List singletonList = Collections.singletonList(new isInMultiWindowMode(shouldDockBigOverlays.IN_VARIANCE, (getApplication) LiteralTypeSet.getStateHolder(this.digits)));
                createExceptionWithGenericMessage.extraCallbackWithResult(singletonList, "");
                // Applies Comparable to that argument and keeps Comparable's own O_() value.
                List types = r8lambda1OPe4FMLlfe5TevttUSGRiBjQ4o.ICustomTabsCallback(new onRestoreInstanceState[]{enterPictureInPictureMode.extraCallback(comparableType, singletonList, comparableType.O_())});
                // For example, if the members hold none of the four data-flow types, the list
                // keeps only the Comparable entry.
                if (!LiteralTypeSet.noStateMatches(this.digits)) {
                    Collection collection = types;
                    onRestoreInstanceState numberType = LiteralTypeSet.getDataFlow(this.digits).onActivityResized().ICustomTabsCallback("Number").B_();
                    // When the Number lookup gives null,
                    // AutoSessionEventEncoderProcessDetailsEncoder.ICustomTabsCallback(55) is
                    // called before the add.
                    if (numberType == null) {
                        AutoSessionEventEncoderProcessDetailsEncoder.ICustomTabsCallback(55);
                    }
                    collection.add(numberType);
                }
                return types;
            }

            StateInitializer(LiteralTypeSet digits) {
                super(0);
                this.digits = digits;
            }
        }
        getBlocking blocking = new StateInitializer(this);
        createExceptionWithGenericMessage.ICustomTabsCallback(blocking, "");
        this.lazyValues = new LibraryVersion(blocking, null, 2, null);
        this.sequence = sequence;
        this.dataFlow = dataFlow;
        // Casting does not copy, so the caller's set object itself becomes the members field.
        this.members = (Set<getApplication>) members;
    }

    /**
     * Public constructor, where the byte only tells it apart from the private one.
     */
    public LiteralTypeSet(long sequence, accessgetFirebaseSessionDataFlowp dataFlow, Set members, byte b) {
        this(sequence, dataFlow, members);
    }

    // True when none of the four types taken from the data flow is among the members.
    public static final boolean noStateMatches(LiteralTypeSet literalTypeSet) {
        accessgetFirebaseSessionDataFlowp dataFlow = literalTypeSet.dataFlow;
        createExceptionWithGenericMessage.ICustomTabsCallback(dataFlow, "");
        onRestoreInstanceState[] states = new onRestoreInstanceState[]{
                dataFlow.onActivityResized().onNavigationEvent(),
                dataFlow.onActivityResized().onRelationshipValidationResult(),
                dataFlow.onActivityResized().onActivityResized(),
                dataFlow.onActivityResized().asBinder()};
        // Turns the four looked-up types into an iterable that can be walked.
        Iterable iterable = (Iterable) (Collection) r8lambda1OPe4FMLlfe5TevttUSGRiBjQ4o.extraCallback(states);
        // When the iterable is an empty collection, it counts as having no match.
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            return true;
        }
        // Stops at the first state found among the members.
        for (Object state : iterable) {
            if (literalTypeSet.members.contains(state)) {
                return false;
            }
        }
        return true;
    }
}
