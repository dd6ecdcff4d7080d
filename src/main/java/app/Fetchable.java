/*
 * Value source offering direct reads through get and consumer-based reads through apply.
 */
package app;

public interface Fetchable<T> extends ValueSource {

    T get();

    Object apply(ValueConsumer<? super T> onRead);
}
