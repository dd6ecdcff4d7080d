package it.aruba.pec.helperslide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import it.aruba.pec.helperslide.R;

import o.setDividerDrawable;
import o.setSequence;
import o.setVerticalGravity;

/**
 * Holds the views of slide1. All fields are non-null except bottomUpGuideline, logoRightGuideline
 * and right2Guideline, which are null when their view is absent from the inflated layout.
 */
public final class Slide1Binding {

    /**
     * Kept as a plain View with no cast, so the layout may use any view type for this id without
     * breaking bind.
     */
    public final View LinearForTitleAndDesc;
    public final setVerticalGravity bottom2Guideline;
    public final setVerticalGravity bottomGuideline;
    public final setVerticalGravity bottomUpGuideline;
    public final TextView descriptor;
    public final setVerticalGravity left2Guideline;
    public final setVerticalGravity leftGuideline;
    public final ImageView logo;
    public final setVerticalGravity logoRightGuideline;
    public final ImageView miImage;
    public final setVerticalGravity middleGuideline;
    public final setVerticalGravity right2Guideline;
    public final setVerticalGravity right3Guideline;
    public final setVerticalGravity rightGuideline;
    /**
     * Kept private. getRoot and getRootView both return this same object.
     */
    private final setDividerDrawable rootView;
    public final TextView title;
    public final setVerticalGravity top2Guideline;
    public final setVerticalGravity topGuideline;

    public static Slide1Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, so the root is added at most once, by addView
     * below. The parent is still passed so the root gets layout params from it. With
     * attachToParent true, a null parent makes addView throw.
     */
    public static Slide1Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.slide1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Required views are looked up in a fixed order, and the first null throws
     * NullPointerException naming that view. The three optional lookups have no null check. A
     * wrong view type at any id, optional or not, throws ClassCastException.
     */
    public static Slide1Binding bind(View rootView) {
        int id = R.id.LinearForTitleAndDesc;
        // A null here ends the chain, and none of the later lookups run.
        View LinearForTitleAndDesc = setSequence.onActivityResized(rootView, id);
        if (LinearForTitleAndDesc != null) {
            id = R.id.bottom2_guideline;
            setVerticalGravity bottom2Guideline = (setVerticalGravity) setSequence.onActivityResized(rootView, id);
            if (bottom2Guideline != null) {
                id = R.id.bottom_guideline;
                setVerticalGravity bottomGuideline = (setVerticalGravity) setSequence.onActivityResized(rootView, id);
                if (bottomGuideline != null) {
                    // optional view: may be absent in some layout variants
                    setVerticalGravity bottomUpGuideline = (setVerticalGravity) setSequence.onActivityResized(rootView, R.id.bottomUp_guideline);
                    // The optional lookup above passes its id directly and never sets id. A
                    // missing optional view is therefore never reported, and id keeps naming the
                    // last required view until this line.
                    id = R.id.descriptor;
                    TextView descriptor = (TextView) setSequence.onActivityResized(rootView, id);
                    if (descriptor != null) {
                        id = R.id.left2_guideline;
                        setVerticalGravity left2Guideline = (setVerticalGravity) setSequence.onActivityResized(rootView, id);
                        if (left2Guideline != null) {
                            id = R.id.left_guideline;
                            setVerticalGravity leftGuideline = (setVerticalGravity) setSequence.onActivityResized(rootView, id);
                            if (leftGuideline != null) {
                                id = R.id.logo;
                                ImageView logo = (ImageView) setSequence.onActivityResized(rootView, id);
                                if (logo != null) {
                                    // optional view: may be absent in some layout variants
                                    setVerticalGravity logoRightGuideline = (setVerticalGravity) setSequence.onActivityResized(rootView, R.id.logo_right_guideline);
                                    // As with the other optional lookups, id is not touched by the
                                    // logo_right_guideline lookup, so a failure here names
                                    // mi_image.
                                    id = R.id.mi_image;
                                    ImageView miImage = (ImageView) setSequence.onActivityResized(rootView, id);
                                    if (miImage != null) {
                                        id = R.id.middle_guideline;
                                        setVerticalGravity middleGuideline = (setVerticalGravity) setSequence.onActivityResized(rootView, id);
                                        if (middleGuideline != null) {
                                            // optional view: may be absent in some layout variants
                                            setVerticalGravity right2Guideline = (setVerticalGravity) setSequence.onActivityResized(rootView, R.id.right2_guideline);
                                            // id is not touched by the right2_guideline lookup
                                            // above, so a failure here names right3_guideline.
                                            id = R.id.right3_guideline;
                                            setVerticalGravity right3Guideline = (setVerticalGravity) setSequence.onActivityResized(rootView, id);
                                            if (right3Guideline != null) {
                                                id = R.id.right_guideline;
                                                setVerticalGravity rightGuideline = (setVerticalGravity) setSequence.onActivityResized(rootView, id);
                                                if (rightGuideline != null) {
                                                    id = R.id.title;
                                                    TextView title = (TextView) setSequence.onActivityResized(rootView, id);
                                                    if (title != null) {
                                                        id = R.id.top2_guideline;
                                                        setVerticalGravity top2Guideline = (setVerticalGravity) setSequence.onActivityResized(rootView, id);
                                                        if (top2Guideline != null) {
                                                            id = R.id.top_guideline;
                                                            setVerticalGravity topGuideline = (setVerticalGravity) setSequence.onActivityResized(rootView, id);
                                                            if (topGuideline != null) {
                                                                // Only reached when every required view was found.
                                                                // The optional views go in exactly as found,
                                                                // possibly null.
                                                                return new Slide1Binding((setDividerDrawable) rootView, LinearForTitleAndDesc, bottom2Guideline, bottomGuideline, bottomUpGuideline, descriptor, left2Guideline, leftGuideline, logo, logoRightGuideline, miImage, middleGuideline, right2Guideline, right3Guideline, rightGuideline, title, top2Guideline, topGuideline);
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
        // For example, a layout without title gives "Missing required view with ID: " followed by
        // the resource name of title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private Slide1Binding(setDividerDrawable rootView, View LinearForTitleAndDesc, setVerticalGravity bottom2Guideline, setVerticalGravity bottomGuideline, setVerticalGravity bottomUpGuideline, TextView descriptor, setVerticalGravity left2Guideline, setVerticalGravity leftGuideline, ImageView logo, setVerticalGravity logoRightGuideline, ImageView miImage, setVerticalGravity middleGuideline, setVerticalGravity right2Guideline, setVerticalGravity right3Guideline, setVerticalGravity rightGuideline, TextView title, setVerticalGravity top2Guideline, setVerticalGravity topGuideline) {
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
     * Same object as getRootView, typed as View for callers that need only that.
     */
    public final View getRoot() {
        return getRootView();
    }

    public final setDividerDrawable getRootView() {
        return this.rootView;
    }
}
