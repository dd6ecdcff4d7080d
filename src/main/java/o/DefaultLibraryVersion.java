/*
 * Final subclass of LibraryVersion that adds no members of its own.
 */
package o;

public final class DefaultLibraryVersion extends LibraryVersion {}
