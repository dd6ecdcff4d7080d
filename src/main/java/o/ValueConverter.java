/*
 * Converts T values to and from strings and sources.
 */
package o;

public interface ValueConverter<T> {
    T defaultValue();

    T fromString(String str);

    T parse(ValueSource source);

    T parse(String str);

    T normalize(T value);

    String format(T value);
}
