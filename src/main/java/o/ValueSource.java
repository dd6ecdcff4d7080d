/*
 * Three kinds of value: always null, constant, or dynamic.
 */
package o;

public enum ValueSource {
    ALWAYS_NULL,
    CONSTANT,
    DYNAMIC
}
