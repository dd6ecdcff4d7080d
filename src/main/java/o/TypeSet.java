/*
 * Builds a readable form in toString: each item from extraCallback() in square brackets, then
 * onNavigationEvent(), then getArguments() joined in angle brackets, then "?" when
 * isMarkedNullable() holds.
 */
package o;

import java.util.Collection;

public abstract class TypeSet extends getFragmentManager implements onCreateDialog, onSearchRequested {
    public TypeSet() {
        super((byte) 0);
    }

    public abstract TypeSet ICustomTabsCallback(onProvideAssistContent onprovideassistcontent);

    public abstract TypeSet onActivityLayout(boolean z);

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (attemptLoggingSessionEvent typeConstructorForScripting : extraCallback()) {
            String[] strArr = new String[3];
            strArr[0] = "[";
            strArr[1] = UbFontsUnity.ICustomTabsCallback(UbFontsUnity.ANNOTATION_RENDERER, typeConstructorForScripting);
            strArr[2] = "] ";
            createExceptionWithGenericMessage.ICustomTabsCallback(sb, "");
            createExceptionWithGenericMessage.ICustomTabsCallback(strArr, "");
            // Appends "[", the rendered item and "] " in that order, so one item X gives the
            // prefix "[X] ".
            for (int i = 0; i < 3; i++) {
                sb.append(strArr[i]);
            }
        }
        sb.append(onNavigationEvent());
        // The bracketed list is written only when the arguments are non-empty, so an empty
        // collection adds nothing instead of "<>".
        if (!((Collection) getArguments()).isEmpty()) {
            IterableJoining.extraCallback((Iterable) getArguments(), (Appendable) sb, (CharSequence) ", ", (CharSequence) "<", (CharSequence) ">", 0, (CharSequence) null, null, 112);
        }
        // For example, name Foo with arguments A and B, marked nullable, gives "Foo<A, B>?".
        if (isMarkedNullable()) {
            sb.append("?");
        }
        String sb2 = sb.toString();
        createExceptionWithGenericMessage.extraCallbackWithResult(sb2, "");
        return sb2;
    }
}
