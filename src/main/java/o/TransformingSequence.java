/*
 * A lazy sequence whose first element comes from a producer and whose later elements come from
 * applying the mapper to the previous one, ending at the first null. Each iterator is a fresh
 * state machine over the owner's producer and mapper, so the producer is called again for every
 * new iteration. hasNext and next compute an element only when one is pending, and remove is
 * unsupported.
 */
package o;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class TransformingSequence<T> implements LazySequence<T> {
    private final ValueProducer<T> sequence;
    private final ValueMapper<T, T> transformer;

    public TransformingSequence(ValueProducer<? extends T> producer, ValueMapper<? super T, ? extends T> mapper) {
        NullChecks.checkParameterNotNull(producer, "");
        NullChecks.checkParameterNotNull(mapper, "");
        this.sequence = (ValueProducer<T>) producer;
        this.transformer = (ValueMapper<T, T>) mapper;
    }

    @Override // o.LazySequence
    public final Iterator<T> iterator() {
        return new TransformingIterator<>(this);
    }

    private static final class TransformingIterator<T> implements Iterator<T>, ReadOnlyMarker {
        private T nextValue;
        private TransformingSequence<T> owner;
        // -2: not started, -1: next value pending, 0: exhausted, 1: value ready
        private int state = -2;

        TransformingIterator(TransformingSequence<T> transformingSequence) {
            this.owner = transformingSequence;
        }

        private final void computeNext() {
            Object obj;
            if (this.state == -2) {
                // Only the first step calls the producer; afterwards the mapper is fed the value
                // last returned, which nextValue still holds.
                obj = TransformingSequence.getSequence(this.owner).invoke();
            } else {
                ValueMapper transformer = TransformingSequence.getTransformer(this.owner);
                T t = this.nextValue;
                NullChecks.checkNotNull(t);
                obj = transformer.invoke(t);
            }
            this.nextValue = (T) obj;
            // A null result ends the sequence: state 0 makes hasNext false and next throw. A seed
            // of 1 with the mapper x -> x < 3 ? x + 1 : null yields 1, 2, 3.
            this.state = this.nextValue == null ? 0 : 1;
        }

        @Override
        public final boolean hasNext() {
            // Repeated hasNext calls do not advance, because state 1 skips computeNext.
            if (this.state < 0) {
                computeNext();
            }
            return this.state == 1;
        }

        @Override
        public final void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }

        @Override
        public final T next() {
            if (this.state < 0) {
                computeNext();
            }
            if (this.state != 0) {
                T t = this.nextValue;
                NullChecks.checkValueNotNull(t, "");
                // Marks the value as consumed, so the next call derives the following element from
                // it.
                this.state = -1;
                return t;
            }
            throw new NoSuchElementException();
        }
    }

    /**
     * Static accessors let the nested iterator read the owner's private fields.
     */
    public static final ValueMapper getTransformer(TransformingSequence name) {
        return name.transformer;
    }

    public static final ValueProducer getSequence(TransformingSequence name) {
        return name.sequence;
    }
}
