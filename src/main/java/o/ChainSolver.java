/*
 * Collects a layout chain of widgets along one orientation, starting from a given widget. solve
 * follows each widget's trailing anchor to a neighbour whose leading anchor points back. It links
 * every visited widget through nextInChain and match-constraint widgets through nextMatched. Along
 * the way it records the first and last visible widgets, counts, fixed size plus margins, total
 * weight, and whether the chain allows the simpler path. The results stay in fields for the caller
 * to read.
 */
package o;

import java.util.ArrayList;

public final class ChainSolver {
    boolean enabled;
    protected Widget first;
    protected Widget last;
    /**
     * Counts every widget visited, including those with visibility 8; nonEmptyCount counts only
     * the others.
     */
    protected int count;

    protected boolean hasNegativeWeight;
    /**
     * True only when the chain held both a negative weight and a non-negative one among the
     * widgets added to chainedItems.
     */
    protected boolean complete;
    private int totalSize;
    protected Widget tail;
    protected Widget head;
    private boolean hasWeight;
    /**
     * Cleared when a match-constraint widget has a min, max or percent setting for this
     * orientation, or a non-zero ratio.
     */
    private boolean canOptimize;
    protected ArrayList<Widget> chainedItems;
    protected Widget previous;
    protected Widget firstMatch;
    private int nonEmptyCount;
    protected int matchedCount;
    protected Widget start;
    protected float totalWeight = 0.0f;
    private boolean reversed;
    private int orientation;
    private int sizeSum;
    private boolean hasPositiveWeight;

    public ChainSolver(Widget start, int orientation, boolean reversed) {
        this.start = start;
        this.orientation = orientation;
        this.reversed = reversed;
    }

    // Walks the chain from start, linking its widgets and summing their sizes, margins and weights.
    final void solve() {
        // Anchors come in pairs per orientation: 0 and 1 for orientation 0, 2 and 3 for
        // orientation 1; the first of each pair leads and the second trails.
        int anchorIndex = orientation << 1;
        Widget widget = start;
        canOptimize = true;
        Widget previousWidget = widget;
        boolean done = false;
        while (!done) {
            count++;
            Widget next = null;
            // Both links are cleared before use so a widget keeps nothing from an earlier walk;
            // its predecessor links to it further down.
            widget.nextInChain[orientation] = null;
            widget.nextMatched[orientation] = null;
            // widgets with visibility 8 take no part in the sums
            if (widget.visibility != 8) {
                nonEmptyCount++;
                // Fixed-size widgets add their width or height here, while MATCH_CONSTRAINT
                // widgets contribute only the margins added below.
                if ((orientation == 0 ? widget.sizeModes[0] : orientation == 1 ? widget.sizeModes[1] : null)
                        != Widget.SizeMode.MATCH_CONSTRAINT) {
                    int size;
                    if (orientation == 0) {
                        size = widget.visibility != 8 ? widget.width : 0;
                    } else if (orientation == 1 && widget.visibility != 8) {
                        size = widget.height;
                    } else {
                        size = 0;
                    }
                    sizeSum += size;
                }
                sizeSum += widget.anchors[anchorIndex].getMargin();
                sizeSum += widget.anchors[anchorIndex + 1].getMargin();
                totalSize += widget.anchors[anchorIndex].getMargin()
                        + widget.anchors[anchorIndex + 1].getMargin();
                if (first == null) {
                    first = widget;
                }
                last = widget;
                if (widget.sizeModes[orientation] == Widget.SizeMode.MATCH_CONSTRAINT) {
                    // Match defaults 0, 2 and 3 count toward matchedCount and totalWeight, but
                    // only 0 and 3 enter chainedItems; a weight of exactly zero counts as
                    // non-negative.
                    if (widget.matchDefaults[orientation] == 0
                            || widget.matchDefaults[orientation] == 3
                            || widget.matchDefaults[orientation] == 2) {
                        matchedCount++;
                        float weight = widget.weights[orientation];
                        if (weight > 0.0f) {
                            totalWeight += widget.weights[orientation];
                        }
                        if (widget.visibility != 8
                                && widget.sizeModes[orientation] == Widget.SizeMode.MATCH_CONSTRAINT
                                && (widget.matchDefaults[orientation] == 0
                                        || widget.matchDefaults[orientation] == 3)) {
                            if (weight < 0.0f) {
                                hasNegativeWeight = true;
                            } else {
                                hasPositiveWeight = true;
                            }
                            if (chainedItems == null) {
                                chainedItems = new ArrayList<>();
                            }
                            chainedItems.add(widget);
                        }
                        if (firstMatch == null) {
                            firstMatch = widget;
                        }
                        // previous holds the latest matched widget, threading matched widgets into
                        // their own list that begins at firstMatch.
                        if (previous != null) {
                            previous.nextMatched[orientation] = widget;
                        }
                        previous = widget;
                    }
                    if (orientation == 0) {
                        if (widget.matchMinWidth == 0) {
                            if (widget.matchMaxWidth != 0 || widget.matchPercentWidth != 0) {
                                canOptimize = false;
                            }
                        } else {
                            canOptimize = false;
                        }
                    } else if (widget.matchMinHeight != 0
                            || widget.matchMaxHeight != 0 || widget.matchPercentHeight != 0) {
                        canOptimize = false;
                    }
                    if (widget.ratio != 0.0f) {
                        canOptimize = false;
                        hasWeight = true;
                    }
                }
            }
            // On the first pass the start widget is its own predecessor, so it is never linked to
            // itself.
            if (previousWidget != widget) {
                previousWidget.nextInChain[orientation] = widget;
            }
            // the next widget is the one whose opposite anchor points back at this widget
            Anchor target = widget.anchors[anchorIndex + 1].target;
            if (target != null) {
                Widget owner = target.owner;
                if (owner.anchors[anchorIndex].target != null
                        && owner.anchors[anchorIndex].target.owner == widget) {
                    next = owner;
                }
            }
            // With no back-pointing neighbour the walk ends and widget stays on the last chain
            // member, which becomes tail.
            if (next == null) {
                done = true;
                next = widget;
            }
            previousWidget = widget;
            widget = next;
        }
        // The outer margins of the first and last visible widgets are taken out of sizeSum,
        // leaving only inner margins. Example: widths 10 and 20 with margin 5 on every side give
        // 30 plus 20, minus 5 and 5, so 40; totalSize keeps all 20 of margin.
        if (first != null) {
            sizeSum -= first.anchors[anchorIndex].getMargin();
        }
        if (last != null) {
            sizeSum -= last.anchors[anchorIndex + 1].getMargin();
        }
        tail = widget;
        // A reversed horizontal chain takes its head from the far end, so head equals tail;
        // otherwise head is the start widget.
        if (orientation == 0 && reversed) {
            head = widget;
        } else {
            head = start;
        }
        complete = hasPositiveWeight && hasNegativeWeight;
    }
}
