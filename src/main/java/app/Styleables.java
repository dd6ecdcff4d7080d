/*
 * Holds one styleable attribute id array and the index of its entry.
 */
package app;

public final class Styleables {

    public static final class Attrs {
        public static final int[] ATTRS = {2130969008};
        public static final int DEFAULT_INDEX = 0;
    }
}
