/*
 * Single-line text input field. Styling sets the hint and keeps input to one line, and
 * configuration restores a stored value. Both read the field model through the inherited
 * extraCallbackWithResult, cast to updateSession and then to AppStartTraceDrawCounter.
 */
package o;

import android.content.Context;
import android.widget.EditText;

public final class isValidPayload extends isValidPort<updateSession> implements AppStartTraceExternalSyntheticLambda1 {
    @Override
    public final void styleEditText(EditText editText) {
        createExceptionWithGenericMessage.ICustomTabsCallback(editText, "");
        editText.setHint(((AppStartTraceDrawCounter) ((updateSession) this.extraCallbackWithResult).fieldModel).onActivityLayout);
        // True keeps input on one line, which is the only difference from the multi-line
        // isValidHost.
        editText.setSingleLine(true);
    }

    @Override
    public final void configureEditText(EditText editText) {
        createExceptionWithGenericMessage.ICustomTabsCallback(editText, "");
        // Text is written only when this model check passes, so otherwise the field keeps its
        // current content.
        if (((AppStartTraceDrawCounter) ((updateSession) this.extraCallbackWithResult).fieldModel).extraCallbackWithResult()) {
            // Casting to String first means a stored value of another type fails here with
            // ClassCastException.
            editText.setText((CharSequence) (String) ((AppStartTraceDrawCounter) ((updateSession) this.extraCallbackWithResult).fieldModel).onActivityLayout());
        }
    }

    public isValidPayload(Context context, updateSession updatesession) {
        super(context, updatesession);
        createExceptionWithGenericMessage.ICustomTabsCallback((Object) context, "");
        createExceptionWithGenericMessage.ICustomTabsCallback((Object) updatesession, "");
    }
}
