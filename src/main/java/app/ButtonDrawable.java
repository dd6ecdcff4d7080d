/*
 * Positions a barrier widget from the edges of the widgets it references, as one run in the layout
 * dependency graph. apply() must come first: it links the run's start node to the chosen edge node
 * of each referenced widget, and to the barrier's own run nodes on the same axis. update() then
 * resolves start to the smallest or largest target value plus the margin. applyToWidget() copies
 * that value to the widget's X or Y. update() reads only start.targets, so if apply() found no
 * BarrierWidget, or an orientation outside 0 to 3, no targets exist.
 */
package app;

final class ButtonDrawable extends LayoutRun {
    @Override
    public final void update() {
        BarrierWidget container2 = (BarrierWidget) widget;
        final int orientation = container2.barrierType;
        // The -1 in minValue means no value yet. With no targets at all, the loop leaves minValue
        // at -1 and maxValue at 0.
        int maxValue = 0;
        int minValue = -1;
        for (LayoutNode target : start.targets) {
            int value = target.value;
            if (minValue == -1 || value < minValue) {
                minValue = value;
            }
            if (maxValue < value) {
                maxValue = value;
            }
        }
        // Orientations 0 and 2 take the smallest target, the others the largest.
        if (orientation != 0 && orientation != 2) {
            // Example: targets 10, 40 and 25 with margin 8 give 48 for orientations 1 and 3, but
            // 18 for 0 and 2.
            start.resolve(maxValue + container2.margin);
            return;
        }
        start.resolve(minValue + container2.margin);
    }

    @Override
    final void apply() {
        if (widget instanceof BarrierWidget) {
            // This is set as soon as the widget is a barrier, even when the orientation matches
            // none of the branches below.
            start.delegateToRun = true;
            BarrierWidget container2 = (BarrierWidget) widget;
            final int orientation = container2.barrierType;
            // When true, widgets with visibility 8 are still linked in. When false, they are left
            // out of the min/max.
            boolean needsFirstBarrierToBeRemoved = container2.allowsGoneWidget;
            if (orientation != 0) {
                if (orientation != 1) {
                    if (orientation != 2) {
                        if (orientation == 3) {
                            // Orientation 3 depends on the bottom (vertical end) of each
                            // referenced widget.
                            start.type = LayoutNode.Type.BOTTOM;

                            LayoutNode target;
                            LayoutNode endTarget;
                            for (int i = 0; i < container2.widgetCount; ++i) {
                                LayoutWidget entry = container2.widgets[i];
                                // 8: the widget is gone
                                if (needsFirstBarrierToBeRemoved || entry.visibility != 8) {
                                    target = entry.verticalRun.end;
                                    target.dependencies.add(start);
                                    start.targets.add(target);
                                }
                            }

                            // The start node also depends on both ends of the barrier's own
                            // vertical run, so it is not resolved before they are.
                            target = widget.verticalRun.start;
                            start.dependencies.add(target);
                            target.targets.add(start);
                            endTarget = widget.verticalRun.end;
                            start.dependencies.add(endTarget);
                            endTarget.targets.add(start);
                        }
                    } else {
                        // Orientation 2 depends on the top (vertical start) of each referenced
                        // widget.
                        start.type = LayoutNode.Type.TOP;

                        LayoutNode target;
                        LayoutNode endTarget;
                        for (int i = 0; i < container2.widgetCount; ++i) {
                            LayoutWidget entry = container2.widgets[i];
                            if (needsFirstBarrierToBeRemoved || entry.visibility != 8) {
                                target = entry.verticalRun.start;
                                target.dependencies.add(start);
                                start.targets.add(target);
                            }
                        }

                        target = widget.verticalRun.start;
                        start.dependencies.add(target);
                        target.targets.add(start);
                        endTarget = widget.verticalRun.end;
                        start.dependencies.add(endTarget);
                        endTarget.targets.add(start);
                    }
                } else {
                    // Orientation 1 depends on the right (horizontal end) of each referenced
                    // widget.
                    start.type = LayoutNode.Type.RIGHT;

                    LayoutNode target;
                    LayoutNode endTarget;
                    for (int i = 0; i < container2.widgetCount; ++i) {
                        LayoutWidget entry = container2.widgets[i];
                        if (needsFirstBarrierToBeRemoved || entry.visibility != 8) {
                            target = entry.horizontalRun.end;
                            target.dependencies.add(start);
                            start.targets.add(target);
                        }
                    }

                    target = widget.horizontalRun.start;
                    start.dependencies.add(target);
                    target.targets.add(start);
                    endTarget = widget.horizontalRun.end;
                    start.dependencies.add(endTarget);
                    endTarget.targets.add(start);
                }
            } else {
                // Orientation 0 depends on the left (horizontal start) of each referenced widget.
                start.type = LayoutNode.Type.LEFT;

                LayoutNode target;
                LayoutNode endTarget;
                for (int i = 0; i < container2.widgetCount; ++i) {
                    LayoutWidget entry = container2.widgets[i];
                    if (needsFirstBarrierToBeRemoved || entry.visibility != 8) {
                        target = entry.horizontalRun.start;
                        target.dependencies.add(start);
                        start.targets.add(target);
                    }
                }

                // Each link is added in both directions. start lists the node among its
                // dependencies, and the node lists start among its targets.
                target = widget.horizontalRun.start;
                start.dependencies.add(target);
                target.targets.add(start);
                endTarget = widget.horizontalRun.end;
                start.dependencies.add(endTarget);
                endTarget.targets.add(start);
            }
        }

    }

    @Override
    public final void applyToWidget() {
        if (widget instanceof BarrierWidget) {
            int orientation = ((BarrierWidget) widget).barrierType;
            // Orientations 0 and 1 are horizontal barriers, so they set X. Every other value,
            // including 2 and 3, sets Y.
            if (orientation == 0 || orientation == 1) {
                widget.setX(start.value);
                return;
            }

            widget.setY(start.value);
        }

    }

    @Override
    final boolean supportsWrapComputation() {
        // A barrier's position comes only from its targets, so it takes no part in wrap-content
        // size computation.
        return false;
    }

    public ButtonDrawable(LayoutWidget container) {
        super(container);
    }

    @Override
    final void clear() {
        // Detaches the run from its group and resets the start node, so apply() can rebuild the
        // links.
        runGroup = null;
        start.clear();
    }
}
