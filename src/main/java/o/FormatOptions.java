/*
 * Holds the separator characters, their Spacing and the surrounding strings that MapFieldCodec
 * turns into text when it is built; every field is final, so a set of options never changes after
 * construction.
 */
package o;

import java.io.Serializable;

public final class FormatOptions implements Serializable {
    final String prefix;
    final char keyValueSeparator;
    final Spacing beforeSeparator;
    final char itemSeparator;
    final Spacing afterSeparator;
    final String suffix;
    final char closeSeparator;
    final Spacing afterClose;
    final String postfix;

    public FormatOptions() {
        this((byte) 0);
    }

    private FormatOptions(byte ignored) {
        // Defaults: ':' with spaces on both sides, ',' as item and close separator with no
        // spacing, and a single space as prefix, suffix and postfix.
        this(" ", ':', Spacing.BOTH, ',', Spacing.NONE, " ", ',', Spacing.NONE, " ");
    }

    public FormatOptions(
            String prefix,
            char keyValueSeparator,
            Spacing beforeSeparator,
            char itemSeparator,
            Spacing afterSeparator,
            String suffix,
            char closeSeparator,
            Spacing afterClose,
            String postfix) {
        this.prefix = prefix;
        this.keyValueSeparator = keyValueSeparator;
        this.beforeSeparator = beforeSeparator;
        this.itemSeparator = itemSeparator;
        this.afterSeparator = afterSeparator;
        this.suffix = suffix;
        this.closeSeparator = closeSeparator;
        this.afterClose = afterClose;
        this.postfix = postfix;
    }

    public enum Spacing {
        NONE("", ""),
        BEFORE(" ", ""),
        AFTER("", " "),
        BOTH(" ", " ");

        private final String before;
        private final String after;

        Spacing(String before, String after) {
            this.before = before;
            this.after = after;
        }

        /**
         * Puts the before and after strings around the character, e.g. BOTH.wrap(':') gives " : "
         * and NONE.wrap(',') gives ",".
         */
        public final String wrap(char c) {
            return new StringBuilder().append(before).append(c).append(after).toString();
        }
    }
}
