/*
 * Declares no methods; implementing it only tags a type.
 */
package o;

public interface ExecutionMarker {
}
