/*
 * Relates dotted names held in getAccentedText. isPrefixWithDot tests whether one name is a dotted
 * prefix of another, and stripPrefix uses that test to remove the prefix and its following dot.
 * Both read the raw text through the nested onActivityLayout field.
 */
package o;

public final class getAlphaannotations {
    // True when name equals prefix, prefix is empty, or name starts with prefix followed by a dot.
    private static boolean isPrefixWithDot(getAccentedText name, getAccentedText prefix) {
        createExceptionWithGenericMessage.ICustomTabsCallback(name, "");
        createExceptionWithGenericMessage.ICustomTabsCallback(prefix, "");
        boolean same = createExceptionWithGenericMessage.onActivityResized(name, prefix);
        boolean result = true;
        // An equal name or an empty prefix returns true at once, without comparing the text.
        if (!same && !prefix.onActivityLayout.onActivityLayout.isEmpty()) {
            String nameText = name.onActivityLayout.onActivityLayout;
            if (nameText == null) {
                getHintannotations.extraCallbackWithResult(4);
            }
            if (nameText == null) {
                getAccentedText.onActivityLayout(4);
            }
            createExceptionWithGenericMessage.extraCallbackWithResult(nameText, "");
            String prefixText = prefix.onActivityLayout.onActivityLayout;
            if (prefixText == null) {
                getHintannotations.extraCallbackWithResult(4);
            }
            if (prefixText == null) {
                getAccentedText.onActivityLayout(4);
            }
            createExceptionWithGenericMessage.extraCallbackWithResult(prefixText, "");
            // Besides the text test, the character right after the prefix must be a dot, so "a.b"
            // is a prefix of "a.b.c" but not of "a.bc", where index 3 holds 'c'.
            if (!startActionMode.ICustomTabsCallback(nameText, prefixText, false) || nameText.charAt(prefixText.length()) != '.') {
                result = false;
            }
        }
        return result;
    }

    public static final getAccentedText stripPrefix(getAccentedText name, getAccentedText prefix) {
        createExceptionWithGenericMessage.ICustomTabsCallback(name, "");
        createExceptionWithGenericMessage.ICustomTabsCallback(prefix, "");
        // An empty prefix passes isPrefixWithDot but is excluded here, so such a name comes back
        // unchanged; a name that does not start with the prefix also comes back unchanged.
        if (isPrefixWithDot(name, prefix) && !prefix.onActivityLayout.onActivityLayout.isEmpty()) {
            if (createExceptionWithGenericMessage.onActivityResized(name, prefix)) {
                // A name equal to the prefix leaves nothing after it and becomes
                // getAccentedText.ICustomTabsCallback.
                name = getAccentedText.ICustomTabsCallback;
                createExceptionWithGenericMessage.extraCallbackWithResult(name, "");
            } else {
                String nameText = name.onActivityLayout.onActivityLayout;
                if (nameText == null) {
                    getHintannotations.extraCallbackWithResult(4);
                }
                if (nameText == null) {
                    getAccentedText.onActivityLayout(4);
                }
                createExceptionWithGenericMessage.extraCallbackWithResult(nameText, "");
                String prefixText = prefix.onActivityLayout.onActivityLayout;
                if (prefixText == null) {
                    getHintannotations.extraCallbackWithResult(4);
                }
                if (prefixText == null) {
                    getAccentedText.onActivityLayout(4);
                }
                // Skips the prefix and the dot after it: for name "a.b.c" and prefix "a.b", the
                // substring starts at index 4 and yields "c".
                String remainder = nameText.substring(prefixText.length() + 1);
                createExceptionWithGenericMessage.extraCallbackWithResult(remainder, "");
                name = new getAccentedText(remainder);
            }
        }
        return name;
    }
}
