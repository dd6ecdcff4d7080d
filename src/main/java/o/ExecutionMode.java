/*
 * Lists three execution modes, in this order: runtime, binary and source.
 */
package o;

public enum ExecutionMode {
    RUNTIME,
    BINARY,
    SOURCE
}
