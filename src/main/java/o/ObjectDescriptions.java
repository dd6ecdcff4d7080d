/*
 * Appends a short identity text for an object: its class name, an opening brace and its identity
 * hash in hex, or the text null.
 */
package o;

public final class ObjectDescriptions {
    public static void appendIdentity(Object object, StringBuilder sb) {
        if (object == null) {
            sb.append("null");
            return;
        }
        String simpleName = object.getClass().getSimpleName();
        // Anonymous classes have an empty simple name, so a.b.Outer$1 becomes Outer$1 here; a name
        // with no dot, or only a leading dot, is kept whole.
        if (simpleName == null || simpleName.length() <= 0) {
            // Fall back to the class name without its package
            simpleName = object.getClass().getName();
            int lastIndexOf = simpleName.lastIndexOf(46);
            if (lastIndexOf > 0) {
                simpleName = simpleName.substring(lastIndexOf + 1);
            }
        }
        sb.append(simpleName);
        sb.append('{');
        sb.append(Integer.toHexString(System.identityHashCode(object)));
    }

}
