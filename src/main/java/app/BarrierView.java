/*
 * Hidden helper view that configures a BarrierWidget from XML attributes, from its own setters, or
 * from constraint-set data. initAttributes creates the widget, reads the type, gone-widget flag
 * and margin into it, and installs it as helperWidget. loadParameters copies the same settings
 * from a constraint onto a widget it is given. updateType, reached through resolveRtl and
 * loadParameters, maps the directional types 5 and 6 to 0 or 1 by layout direction and pushes the
 * result into the widget.
 */
package app;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseArray;

public final class BarrierView extends HelperView {
    private int resolvedType;
    int type;
    BarrierWidget barrier;

    public BarrierView(Context context) {
        super(context);
        // 8 is View.GONE; every constructor hides the view this way.
        super.setVisibility(8);
    }

    public BarrierView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        super.setVisibility(8);
    }

    public BarrierView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        super.setVisibility(8);
    }

    public final void setType(int i) {
        this.type = i;
    }

    // Types 5 and 6 map to 0 or 1 depending on the layout direction.
    private void updateType(LayoutWidget widget, int i, boolean rtl) {
        // The argument is stored first, so any type other than 5 or 6 passes through unchanged,
        // e.g. 2 stays 2. The 5 and 6 checks below then read the field type rather than the
        // argument; with rtl true and type 5, resolvedType becomes 1.
        this.resolvedType = i;
        if (rtl) {
            i = this.type;
            if (i == 5) {
                this.resolvedType = 1;
            } else if (i == 6) {
                this.resolvedType = 0;
            }
        } else {
            i = this.type;
            if (i == 5) {
                this.resolvedType = 0;
            } else if (i == 6) {
                this.resolvedType = 1;
            }
        }
        // Other widget kinds leave only this view's resolvedType changed.
        if (widget instanceof BarrierWidget) {
            ((BarrierWidget) widget).resolvedType = this.resolvedType;
        }
    }

    @Override
    public final void resolveRtl(LayoutWidget widget, boolean rtl) {
        updateType(widget, this.type, rtl);
    }

    @Override
    protected final void initAttributes(AttributeSet attributeSet) {
        super.initAttributes(attributeSet);
        // A fresh widget is made on every call. The setters below write into this widget, so they
        // depend on initAttributes having run first.
        this.barrier = new BarrierWidget();
        TypedArray attributes;
        int index;
        if (attributeSet != null) {
            attributes = getContext().obtainStyledAttributes(attributeSet, LayoutResources.Styleable.barrierAttributes);
            int indexCount = attributes.getIndexCount();
            for (int i = 0; i < indexCount; i++) {
                index = attributes.getIndex(i);
                if (index == LayoutResources.Styleable.barrierType) {
                    // A missing type value reads as 0.
                    setType(attributes.getInt(index, 0));
                } else if (index == LayoutResources.Styleable.barrierAllowsGoneWidgets) {
                    this.barrier.allowsGoneWidgets = attributes.getBoolean(index, true);
                } else if (index == LayoutResources.Styleable.barrierMargin) {
                    this.barrier.margin = attributes.getDimensionPixelSize(index, 0);
                }
            }
            // The TypedArray is released only after every index has been read; reading from it
            // after recycle is not allowed.
            attributes.recycle();
        }
        // The barrier is installed as helperWidget before validateParameters runs.
        this.helperWidget = this.barrier;
        validateParameters();
    }

    public final void setAllowsGoneWidget(boolean allowsGoneWidgets) {
        this.barrier.allowsGoneWidgets = allowsGoneWidgets;
    }

    public final void setDpMargin(int i) {
        // Converts dp to pixels and rounds by adding 0.5 before truncating; 8 dp at density 2.75
        // gives 22.0 + 0.5 = 22.5, which becomes 22.
        this.barrier.margin = (int) ((((float) i) * getResources().getDisplayMetrics().density) + 0.5f);
    }

    public final void setMargin(int i) {
        this.barrier.margin = i;
    }

    @Override
    public final void loadParameters(ConstraintSetData.Constraint constraint, HelperWidget widget, ConstraintContainer.LayoutParams layoutParams, SparseArray<LayoutWidget> widgets) {
        super.loadParameters(constraint, widget, layoutParams, widgets);
        if (widget instanceof BarrierWidget) {
            BarrierWidget barrierWidget = (BarrierWidget) widget;
            // The widget's parent is cast to WidgetContainer so its rtl flag can decide how types
            // 5 and 6 resolve.
            boolean rtl = ((WidgetContainer) widget.parent).rtl;
            barrierWidget.allowsGoneWidgets = constraint.layout.barrierAllowsGoneWidgets;
            barrierWidget.margin = constraint.layout.barrierMargin;
            updateType(barrierWidget, constraint.layout.barrierDirection, rtl);
        }
    }
}
