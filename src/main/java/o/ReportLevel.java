/*
 * An enum of three handling levels with a text label each; the static block builds a Companion
 * instance and discards it.
 */
package o;

public enum ReportLevel {
    /**
     * Three handling levels, each carrying a lowercase text label.
     */
    IGNORE("ignore"),
    WARN("warn"),
    STRICT("strict");

    final String label;

    static {
        new Companion((byte) 0);
    }

    private ReportLevel(String str) {
        this.label = str;
    }

    public static final class Companion {
        private Companion() {}

        public Companion(byte b) {
            this();
        }
    }
}
