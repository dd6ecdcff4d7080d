/*
 * Declares a single source of an int, read through getValue.
 */
package app;

interface IntValueProvider {
    int getValue();
}
