/*
 * Single-method contract that maps an Object to an Object.
 */
package app;

interface Transformer {
    Object transform(Object input);
}
