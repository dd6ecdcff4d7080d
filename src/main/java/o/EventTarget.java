/*
 * Three event destinations, each with a fixed int code from 0 to 2. getValue returns the stored
 * code rather than the ordinal, so reordering the constants keeps the codes.
 */
package o;

public enum EventTarget {
    GOOGLE_ANALYTICS(0),
    GOOGLE_SIGNAL(1),
    SGTM(2);
    
    private final int value;

    public final int getValue() {
        return this.value;
    }

    EventTarget(int value) {
        this.value = value;
    }
}
