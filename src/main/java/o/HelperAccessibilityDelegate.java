/*
 * Accessibility delegate that runs the default node setup and then marks the node as labeled by
 * the controller's container edit text, so assistive services tie the caption to the field.
 */
package o;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

final class HelperAccessibilityDelegate extends View.AccessibilityDelegate {
    private HelperTextController dir;

    HelperAccessibilityDelegate(HelperTextController controller) {
        this.dir = controller;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        // The edit text is looked up on each node build rather than stored, so a field attached
        // later is still used; a null field leaves the label unset.
        EditText editText = this.dir.textInputLayout.editText;
        if (editText != null) {
            info.setLabeledBy(editText);
        }

    }
}
