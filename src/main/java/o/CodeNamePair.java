/*
 * Immutable pair of an int code and a name. Pairs are compared by code and by the name's text, so
 * names of different CharSequence types with the same characters match.
 */
package o;

import java.util.Arrays;

final class CodeNamePair {
    final int code;
    final CharSequence name;

    CodeNamePair(int code, CharSequence name) {
        this.code = code;
        this.name = name;
    }

    @Override
    public final int hashCode() {
        int code = this.code;
        CharSequence name = this.name;
        String nameText = name != null ? name.toString() : null;
        // Hashes the String form of name, not the CharSequence itself, so the hash agrees with
        // equals.
        return Arrays.hashCode(new Object[]{Integer.valueOf(code), nameText});
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof CodeNamePair) {
            CodeNamePair other = (CodeNamePair) obj;
            boolean equal = false;
            if (this.code == other.code) {
                CharSequence otherText = null;
                CharSequence otherName = other.name;
                CharSequence thisName = this.name;
                String thisText = thisName != null ? thisName.toString() : null;
                if (otherName != null) {
                    otherText = otherName.toString();
                }
                // Two null names count as equal; a null name never equals a non-null one.
                if (thisText == null && otherText == null) {
                    return true;
                }
                if (thisText != null) {
                    equal = thisText.equals(otherText);
                }
                if (equal) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }
}
