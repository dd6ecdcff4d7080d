/*
 * Declares operations over a value of type T held on some object. They read, store and combine the
 * value, compute two weights, seal the holder, and write the value in two forms to an OutputSink.
 */
package o;

abstract class SharedPreferencesQueue<T, B> {
    abstract int computeWeight(T key);

    abstract void seal(Object obj);

    abstract int computeAlternateWeight(T t);

    abstract T combine(T t, T t1);

    abstract void writeTo(T t, OutputSink sink) throws Encoding.EncodingException;


    abstract T getFrom(Object obj);

    abstract void setOn(Object obj, T t);

    abstract void writeAlternateTo(T t, OutputSink sink) throws Encoding.EncodingException;
}
