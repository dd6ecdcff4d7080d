/*
 * Renders a form field as a banner card: the constructor makes the view fill its parent, centers
 * its contents and hides the content view's vertical scroll bar, and applyColor later paints and
 * pads it from the model's BannerConfiguration. applyColor draws a rectangle background in the
 * given color with a corner radius and four paddings read from that configuration, each passed
 * through DisplayUtils.dpToPx with this view's context. It then defers a one-time pass over the
 * laid-out rows to the next draw. When bannerConfiguration is null the background has square
 * corners and no padding.
 */
package o;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.usabilla.sdk.ubform.sdk.banner.BannerConfiguration;

public final class BannerFieldView extends FieldView<BannerFieldModel> {
    private final BannerFieldModel model;

    public BannerFieldView(Context applicationContext, BannerFieldModel model) {
        super(applicationContext, (FieldModel)model);
        this.model = model;
        this.setClickable(true);
        // 17 is Gravity.CENTER, so the field content is centered both horizontally and vertically.
        this.setGravity(17);
        // Both -1 values are MATCH_PARENT, so the banner takes the parent's full width and height.
        this.setLayoutParams((ViewGroup.LayoutParams)(new LinearLayout.LayoutParams(-1, -1)));
        this.getContentView().setOnTouchListener(new ContentTouchListener());
        this.getContentView().setVerticalScrollBarEnabled(false);
    }

    @Override
    public final void applyColor(int color) {
        GradientDrawable drawable = new GradientDrawable();
        // Shape 0 is GradientDrawable.RECTANGLE; any rounding comes only from the radius set
        // below.
        drawable.setShape(0);
        BannerConfiguration config = this.model.bannerConfiguration;
        float cornerRadius;
        if (config == null) {
            cornerRadius = 0.0F;
        } else {
            // The corner radius comes from onActivityLayout; a null configuration takes the 0
            // branch above instead.
            int r = config.onActivityLayout;
            Context context = this.getContext();
            cornerRadius = (float)DisplayUtils.dpToPx(context, r);
        }

        drawable.setCornerRadius(cornerRadius);
        drawable.setColor(color);
        this.setBackground((Drawable)drawable);
        // Each padding side re-reads bannerConfiguration and keeps the same null-to-zero rule:
        // left from onMessageChannelReady, top from asInterface, right from asBinder and bottom
        // from extraCallbackWithResult.
        config = this.model.bannerConfiguration;
        int paddingLeft;
        if (config == null) {
            paddingLeft = 0;
        } else {
            int l = config.onMessageChannelReady;
            Context context = this.getContext();
            paddingLeft = (int)DisplayUtils.dpToPx(context, l);
        }

        config = this.model.bannerConfiguration;
        int paddingTop;
        if (config == null) {
            paddingTop = 0;
        } else {
            paddingTop = config.asInterface;
            Context context = this.getContext();
            paddingTop = (int)DisplayUtils.dpToPx(context, paddingTop);
        }

        config = this.model.bannerConfiguration;
        int paddingRight;
        if (config == null) {
            paddingRight = 0;
        } else {
            paddingRight = config.asBinder;
            Context context = this.getContext();
            paddingRight = (int)DisplayUtils.dpToPx(context, paddingRight);
        }

        config = this.model.bannerConfiguration;
        int paddingBottom = 0;
        if (config != null) {
            int bottomValue = config.extraCallbackWithResult;
            Context context = this.getContext();
            paddingBottom = (int)DisplayUtils.dpToPx(context, bottomValue);
        }

        // Padding set here applies only to the banner itself; the children's own padding is
        // cleared later, in the pre-draw pass.
        this.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        BannerFieldView self = this;
        // Once laid out, strip the children's padding and center the titles and their text items.
        this.getViewTreeObserver().addOnPreDrawListener((ViewTreeObserver.OnPreDrawListener)(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public final boolean onPreDraw() {
                // The listener removes itself first, so the child adjustments run on one draw
                // only; each further call to applyColor registers a new listener.
                self.getViewTreeObserver().removeOnPreDrawListener((ViewTreeObserver.OnPreDrawListener)this);
                Object container = self.containerLayout.getValue();
                int childCount = ((ViewGroup)(LinearLayout)container).getChildCount();

                for(int i = 0; i < childCount; ++i) {
                    Object currentContainer = self.containerLayout.getValue();
                    View child = ((ViewGroup)(LinearLayout)currentContainer).getChildAt(i);
                    child.setPadding(0, 0, 0, 0);
                    // Every child loses its padding, but only FieldRowView children get their
                    // title and text items centered, since gravity 1 is CENTER_HORIZONTAL.
                    if (child instanceof FieldRowView) {
                        FieldRowView row = (FieldRowView)child;
                        ((TextView)row.titleView.getValue()).setGravity(1);
                        int itemCount = ((LinearLayout)row.itemsLayout.getValue()).getChildCount();

                        for(int j = 0; j < itemCount; ++j) {
                            View item = ((LinearLayout)row.itemsLayout.getValue()).getChildAt(j);
                            // Items in the row that are not TextView instances are left untouched.
                            TextView label = item instanceof TextView ? (TextView)item : null;
                            if (label != null) {
                                label.setGravity(1);
                            }
                        }
                    }
                }

                // Returning true lets the current draw go ahead with the new gravity and padding.
                return true;
            }
        }));
    }

    public static boolean isAvailable() {
        return true;
    }
}
