/*
 * Multi-line text input field. Styling sets the hint and lets text wrap, and configuration
 * restores a stored value into the field. Both reach the field model through the inherited
 * extraCallbackWithResult, cast to updateSession and then to AppStartTraceDrawCounter.
 */
package o;

import android.content.Context;
import android.widget.EditText;

public final class isValidHost extends isValidPort<updateSession> implements AppStartTraceExternalSyntheticLambda1 {
    @Override
    public final void styleEditText(EditText editText) {
        createExceptionWithGenericMessage.ICustomTabsCallback(editText, "");
        editText.setHint(((AppStartTraceDrawCounter) ((updateSession) this.extraCallbackWithResult).fieldModel).onActivityLayout);
        // False lets the text wrap over several lines, which is the only difference from the
        // otherwise identical isValidPayload.
        editText.setSingleLine(false);
    }

    @Override
    public final void configureEditText(EditText editText) {
        createExceptionWithGenericMessage.ICustomTabsCallback(editText, "");
        // Text is written only when this model check passes, so otherwise the field keeps whatever
        // it already shows.
        if (((AppStartTraceDrawCounter) ((updateSession) this.extraCallbackWithResult).fieldModel).extraCallbackWithResult()) {
            // The cast to String comes first, so a stored value that is not a String throws
            // ClassCastException here.
            editText.setText((CharSequence) (String) ((AppStartTraceDrawCounter) ((updateSession) this.extraCallbackWithResult).fieldModel).onActivityLayout());
        }
    }

    public isValidHost(Context context, updateSession updatesession) {
        super(context, updatesession);
        createExceptionWithGenericMessage.ICustomTabsCallback((Object) context, "");
        createExceptionWithGenericMessage.ICustomTabsCallback((Object) updatesession, "");
    }
}
