/*
 * One-shot pre-draw listener that inserts Space views between the existing children of a
 * LinearLayout. On the first pre-draw it unregisters itself and divides the width left over by
 * childCount + 1, treating every child as being as wide as the first one. It then inserts a Space
 * at each odd position, with a width capped at maxSpacerWidth and a height of 1. Returning true
 * lets the current draw go ahead.
 */
package o;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.Space;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class SpacerPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    private final LinearLayout layout;
    private final int maxSpacerWidth;

    public SpacerPreDrawListener(LinearLayout linearLayout, int maxSpacerWidth) {
        this.layout = linearLayout;
        this.maxSpacerWidth = maxSpacerWidth;
    }

    @Override
    public final boolean onPreDraw() {
        // Unregistering first makes the insertion run once; otherwise every later pre-draw would
        // add more spacers.
        this.layout.getViewTreeObserver().removeOnPreDrawListener(this);
        // Needs at least one child. Example: layout width 1000 and three children 200 wide give
        // (1000 - 600) / 4 = 100.
        int width =
                ((this.layout.getWidth() - (this.layout.getChildAt(0).getWidth() * this.layout.getChildCount()))
                        / (this.layout.getChildCount() + 1));
        LinearLayout linearLayout = this.layout;
        int i = this.maxSpacerWidth;
        // Positions 0 until 2 * childCount - 1; the odd ones lie between the existing children.
        int end = (linearLayout.getChildCount() << 1) - 1;
        Iterable indices;
        if (end <= Integer.MIN_VALUE) {
            indices = IntSpan.Companion.getEmpty();
        } else {
            indices = new IntSpan(0, end - 1);
        }
        Collection arrayList = new ArrayList();
        Iterator it = indices.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // Example: with 3 children end is 5, and the odd indices kept are 1 and 3.
            if ((((Number) next).intValue() % 2) == 1) {
                arrayList.add(next);
            }
        }
        for (Number intValue : (List<Number>) arrayList) {
            int index = intValue.intValue();
            Context context = linearLayout.getContext();
            View space = new Space(context);
            space.setLayoutParams(
                    new LinearLayout.LayoutParams(Math.min(width, i), 1));
            // Ascending insertion works because each insert shifts later children right by one:
            // children A B C become A s B C, then A s B s C.
            linearLayout.addView(space, index);
        }
        return true;
    }
}
