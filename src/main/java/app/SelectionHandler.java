/*
 * Handles option selection by index. accept unboxes a Number, and select stores the index in the
 * model, then reports the model's title with a one-element list holding the chosen label.
 */
package app;

import app.SelectionHost.SelectionCallback;
import java.util.Collections;
import java.util.List;

public final class SelectionHandler extends SelectionBase {
    @Override
    public final void accept(Object obj) {
        select(((Number) obj).intValue());
    }

    public SelectionHandler(SelectionModel selectionModel, SelectionCallback selectionCallback) {
        super(selectionModel, selectionCallback);
    }

    public final void select(int i) {
        ((SelectionModel) model).setSelected(Integer.valueOf(i));
        List<String> selected;
        // Indices are 1-based; anything outside the options reports an empty label.
        String label = "";
        // With three options, i = 2 reports options.get(1).label, while i = 0 or i = 4 reports an
        // empty string.
        if (i > 0 && i <= ((SelectionModel) model).options.size()) {
            label = ((SelectionModel) model).options.get(i - 1).label;
        }
        SelectionCallback callback = getCallback();
        String title = ((SelectionModel) model).title;
        selected = Collections.singletonList(label);
        callback.onSelected(title, selected);
    }
}
