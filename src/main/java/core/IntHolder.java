/*
 * Mutable holder for a single public int. Outside the package it cannot be created, because only
 * the package constructor taking an AccessMarker is usable.
 */
package core;

public final class IntHolder {

    public int value;

    private IntHolder() {
    }

    IntHolder(AccessMarker marker) {
    }
}
