/*
 * Dialog fragment that edits an EditTextPreference's text. It keeps a working copy of the text
 * across recreation and shows it in the dialog's EditText with the cursor at the end. When the
 * dialog closes with true, it passes the typed value to the preference, but only if the
 * preference's check accepts it.
 */
package o;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import androidx.preference.EditTextPreference;

public class start extends stop
{
    private EditText editText;
    private CharSequence text;
    
    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // On first creation the working copy is the preference's current text; after recreation it
        // is the copy saved in onSaveInstanceState.
        if (bundle == null) {
            this.text = this.getEditTextPreference().onNavigationEvent;
        }
        else {
            this.text = bundle.getCharSequence("EditTextPreferenceDialogFragment.text");
        }
    }
    
    @Override
    public void onSaveInstanceState(final Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // This key must match the one read in onCreate, or the edited text is lost on recreation.
        bundle.putCharSequence("EditTextPreferenceDialogFragment.text", this.text);
    }
    
    @Override
    protected void onActivityLayout(final View view) {
        super.onActivityLayout(view);
        (this.editText = (EditText)view.findViewById(android.R.id.edit)).requestFocus();
        final EditText editText = this.editText;
        if (editText != null) {
            editText.setText(this.text);
            final EditText editText2 = this.editText;
            // Places the cursor after the last character; for example, text "abc" gives selection
            // index 3.
            editText2.setSelection(editText2.getText().length());
            return;
        }
        throw new IllegalStateException("Dialog view must contain an EditText with id @android:id/edit");
    }
    
    private EditTextPreference getEditTextPreference() {
        return (EditTextPreference)this.cancel();
    }
    
    @Override
    public void onActivityLayout(final boolean b) {
        if (b) {
            final String string = this.editText.getText().toString();
            // The new value is stored only when onActivityResized accepts it, so a rejected entry
            // leaves the preference unchanged.
            if (this.getEditTextPreference().onActivityResized(string)) {
                this.getEditTextPreference().extraCallbackWithResult(string);
            }
        }
    }
    
    @Override
    protected boolean cancelAll() {
        return true;
    }
}
