/*
 * A click listener that switches the delegate's edit text between masked and plain display, then
 * refreshes the delegate's end icon.
 */
package o;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

public final class PasswordVisibilityToggle implements View.OnClickListener {
    private PasswordToggleDelegate delegate;

    // Switches between masked and plain text while keeping the cursor where it was.
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PasswordToggleDelegate owner = this.delegate;
        TextView editText = owner.editText;
        // With no edit text, a click does nothing, not even the icon refresh.
        if (editText != null) {
            // Read before the switch so it can be restored afterwards; -1 means there is no
            // selection, and nothing is restored.
            int selectionEnd = editText.getSelectionEnd();
            TextView current = owner.editText;
            if (current != null && current.getTransformationMethod() instanceof PasswordTransformationMethod) {
                owner.editText.setTransformationMethod(null);
            } else {
                owner.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            if (selectionEnd >= 0) {
                owner.editText.setSelection(selectionEnd);
            }
            // Passes false on every toggle, whichever way the switch went.
            owner.endIcon.refreshState(false);
        }
    }

    public PasswordVisibilityToggle(PasswordToggleDelegate delegate) {
        this.delegate = delegate;
    }
}
