/*
 * Wraps the view tree inflated from layout slide1, holding the root ConstraintLayout and seventeen
 * child views as final fields. An inflate overload inflates the layout and passes its root to
 * bind, or bind is called directly on an existing root. bind resolves fourteen views that must
 * exist and three that may be missing. So bottomUpGuideline, logoRightGuideline and
 * right2Guideline can be null, while every other field is non-null. Instances come only from bind,
 * since the constructor is private.
 */
package it.aruba.pec.helperslide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import it.aruba.pec.helperslide.R;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.Guideline;

public final class Slide1Binding {

    /**
     * Typed as plain View, so bind stores whatever view carries this id without a cast and cannot
     * fail on its type.
     */
    public final View LinearForTitleAndDesc;
    public final Guideline bottom2Guideline;
    public final Guideline bottomGuideline;
    /**
     * One of the three fields that can be null, so code that reads it must check first.
     */
    public final Guideline bottomUpGuideline;
    public final TextView descriptor;
    public final Guideline left2Guideline;
    public final Guideline leftGuideline;
    public final ImageView logo;
    public final Guideline logoRightGuideline;
    public final ImageView miImage;
    public final Guideline middleGuideline;
    public final Guideline right2Guideline;
    public final Guideline right3Guideline;
    public final Guideline rightGuideline;
    private final ConstraintLayout rootView;
    public final TextView title;
    public final Guideline top2Guideline;
    public final Guideline topGuideline;

    /**
     * Same as the three-argument form with a null parent and no attach, leaving the root detached.
     */
    public static Slide1Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attach false so the returned view is the slide root, not parent. A true
     * attachToParent with a null parent fails with NullPointerException at addView.
     */
    public static Slide1Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.slide1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each required lookup stores its id first, and a null result skips straight to the throw. The
     * lookups follow the order of the constructor arguments. A view of the wrong type fails its
     * cast with ClassCastException, and a root that is not a ConstraintLayout fails at the final
     * cast.
     */
    public static Slide1Binding bind(View rootView) {
        int id = R.id.LinearForTitleAndDesc;
        View LinearForTitleAndDesc = ViewBindings.findChildViewById(rootView, id);
        if (LinearForTitleAndDesc != null) {
            id = R.id.bottom2_guideline;
            Guideline bottom2Guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (bottom2Guideline != null) {
                id = R.id.bottom_guideline;
                Guideline bottomGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                if (bottomGuideline != null) {
                    // optional view: may be absent in some layout variants
                    Guideline bottomUpGuideline = (Guideline) ViewBindings.findChildViewById(rootView, R.id.bottomUp_guideline);
                    id = R.id.descriptor;
                    TextView descriptor = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (descriptor != null) {
                        id = R.id.left2_guideline;
                        Guideline left2Guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                        if (left2Guideline != null) {
                            id = R.id.left_guideline;
                            Guideline leftGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                            if (leftGuideline != null) {
                                id = R.id.logo;
                                ImageView logo = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (logo != null) {
                                    // optional view: may be absent in some layout variants
                                    Guideline logoRightGuideline = (Guideline) ViewBindings.findChildViewById(rootView, R.id.logo_right_guideline);
                                    id = R.id.mi_image;
                                    ImageView miImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (miImage != null) {
                                        id = R.id.middle_guideline;
                                        Guideline middleGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                        if (middleGuideline != null) {
                                            // optional view: may be absent in some layout variants
                                            Guideline right2Guideline = (Guideline) ViewBindings.findChildViewById(rootView, R.id.right2_guideline);
                                            id = R.id.right3_guideline;
                                            Guideline right3Guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                            if (right3Guideline != null) {
                                                id = R.id.right_guideline;
                                                Guideline rightGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                                if (rightGuideline != null) {
                                                    id = R.id.title;
                                                    TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (title != null) {
                                                        id = R.id.top2_guideline;
                                                        Guideline top2Guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                                        if (top2Guideline != null) {
                                                            id = R.id.top_guideline;
                                                            Guideline topGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                                            if (topGuideline != null) {
                                                                // Reached only when all fourteen required lookups
                                                                // succeeded. The three optional values are passed
                                                                // whatever they are, null included.
                                                                return new Slide1Binding((ConstraintLayout) rootView, LinearForTitleAndDesc, bottom2Guideline, bottomGuideline, bottomUpGuideline, descriptor, left2Guideline, leftGuideline, logo, logoRightGuideline, miImage, middleGuideline, right2Guideline, right3Guideline, rightGuideline, title, top2Guideline, topGuideline);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reports the first required view that was missing. For example, a root whose title is
        // absent but whose earlier views are present yields a message ending in :id/title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Stores each argument unchecked; the null rules come from bind alone.
     */
    private Slide1Binding(ConstraintLayout rootView, View LinearForTitleAndDesc, Guideline bottom2Guideline, Guideline bottomGuideline, Guideline bottomUpGuideline, TextView descriptor, Guideline left2Guideline, Guideline leftGuideline, ImageView logo, Guideline logoRightGuideline, ImageView miImage, Guideline middleGuideline, Guideline right2Guideline, Guideline right3Guideline, Guideline rightGuideline, TextView title, Guideline top2Guideline, Guideline topGuideline) {
        this.rootView = rootView;
        this.LinearForTitleAndDesc = LinearForTitleAndDesc;
        this.bottom2Guideline = bottom2Guideline;
        this.bottomGuideline = bottomGuideline;
        this.bottomUpGuideline = bottomUpGuideline;
        this.descriptor = descriptor;
        this.left2Guideline = left2Guideline;
        this.leftGuideline = leftGuideline;
        this.logo = logo;
        this.logoRightGuideline = logoRightGuideline;
        this.miImage = miImage;
        this.middleGuideline = middleGuideline;
        this.right2Guideline = right2Guideline;
        this.right3Guideline = right3Guideline;
        this.rightGuideline = rightGuideline;
        this.title = title;
        this.top2Guideline = top2Guideline;
        this.topGuideline = topGuideline;
    }

    /**
     * Returns the same ConstraintLayout as getRootView, widened to View.
     */
    public final View getRoot() {
        return getRootView();
    }

    public final ConstraintLayout getRootView() {
        return this.rootView;
    }
}
