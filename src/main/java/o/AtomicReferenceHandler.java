/*
 * Serializes AtomicReference values by supplying the reference-reading hooks that
 * ReferenceSerializerBase calls. The two with-methods build a fresh handler through the private
 * copy constructor, so the current one is left as is. withResolved replaces the property, type
 * serializer, value serializer and unwrapper, and keeps the inclusion settings.
 * withContentInclusion keeps the other four and replaces only the inclusion settings.
 */
package o;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicReferenceHandler extends ReferenceSerializerBase<AtomicReference<?>> {
    @Override
    protected final Object getReferenced(Object obj) {
        return ((AtomicReference) obj).get();
    }

    @Override
    protected final Object getReferencedIfPresent(Object obj) {
        // Same as getReferenced: an empty reference yields null here rather than any marker.
        return ((AtomicReference) obj).get();
    }

    @Override
    protected final boolean isValuePresent(Object obj) {
        // A reference holding null counts as absent, so presence depends only on the content at
        // the moment of the call.
        return ((AtomicReference) obj).get() != null;
    }

    @Override
    protected final ReferenceSerializerBase withResolved(JsonRequest jsonRequest, JsonTypeInfoNone jsonTypeInfoNone, ValueSerializer valueSerializer, NameUnwrapper nameUnwrapper) {
        return new AtomicReferenceHandler(this, jsonRequest, jsonTypeInfoNone, valueSerializer, nameUnwrapper, this.suppressableValue, this.suppressNulls);
    }

    @Override
    public final ReferenceSerializerBase<AtomicReference<?>> withContentInclusion(Object obj, boolean z) {
        return new AtomicReferenceHandler(this, this.property, this.valueTypeSerializer, this.valueSerializer, this.unwrapper, obj, z);
    }

    public AtomicReferenceHandler(ReferenceTypeInfo referenceTypeInfo, JsonTypeInfoNone jsonTypeInfoNone, ValueSerializer valueSerializer) {
        super(referenceTypeInfo, jsonTypeInfoNone, valueSerializer);
    }

    private AtomicReferenceHandler(AtomicReferenceHandler atomicReferenceHandler, JsonRequest jsonRequest, JsonTypeInfoNone jsonTypeInfoNone, ValueSerializer<?> valueSerializer, NameUnwrapper nameUnwrapper, Object obj, boolean z) {
        super(atomicReferenceHandler, jsonRequest, jsonTypeInfoNone, valueSerializer, nameUnwrapper, obj, z);
    }
}
