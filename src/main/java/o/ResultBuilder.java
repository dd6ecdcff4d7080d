/*
 * Generic interface declaring no methods, so type R appears in no member.
 */
package o;

public interface ResultBuilder<R> {}
