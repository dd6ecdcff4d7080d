/*
 * Reports whether a ContentSource has any items or a view that ViewContent counts as having
 * content.
 */
package o;

import android.view.View;

public final class ResponseChecks {

    public static final boolean hasContent(ContentSource content) {
        // A null source counts as having no content.
        if (null == content)
            return false;
        return 0 != content.getItems().length || ViewContent.hasContent((View) content.getView());
    }
}
