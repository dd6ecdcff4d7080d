/*
 * Exposes a type's data, a flag and its mode.
 */
package app;

interface TypeInfo {
    TypeData data();

    boolean isFlagSet();

    TypeMode mode();
}
