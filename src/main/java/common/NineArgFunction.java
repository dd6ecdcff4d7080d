package common;

/**
 * Adds no methods to ReturningFunction; P1 to P8 and R appear only as type parameters.
 */
public interface NineArgFunction<P1, P2, P3, P4, P5, P6, P7, P8, R> extends ReturningFunction<R> {
}
