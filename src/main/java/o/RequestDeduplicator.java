/*
 * Empty package-private interface that declares no methods.
 */
package o;

interface RequestDeduplicator {
}
