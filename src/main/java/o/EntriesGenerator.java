/*
 * Marker interface that only extends ColorSet, adding no members.
 */
package o;

public abstract interface EntriesGenerator
  extends ColorSet
{}
