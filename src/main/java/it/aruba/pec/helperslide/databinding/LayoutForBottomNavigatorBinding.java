package it.aruba.pec.helperslide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import it.aruba.pec.helperslide.R;

import o.setDividerDrawable;
import o.setRetryPolicy;
import o.setSequence;
import o.setVerticalGravity;

/**
 * Holds the views of layout_for_bottom_navigator. Every view is required: bind either finds all of
 * them or throws, so no public field is ever null.
 */
public final class LayoutForBottomNavigatorBinding {

    public final LinearLayout LinearBall;
    public final setVerticalGravity bottom2Guideline;
    public final setVerticalGravity bottomForBallGuideline;
    public final setVerticalGravity bottomGuideline;
    public final Button btnNext;
    public final Button btnSkip;
    public final LinearLayout layoutBottomNavigator;
    public final setVerticalGravity left2Guideline;
    public final setVerticalGravity leftGuideline;
    public final setVerticalGravity leftGuidelineForBall;
    /**
     * Kept private. getRoot and getRootView both return this same object.
     */
    private final setDividerDrawable rootView;
    public final setVerticalGravity right2Guideline;
    public final setVerticalGravity rightGuideline;
    public final setVerticalGravity rightGuidelineForBall;
    public final setVerticalGravity topForBallGuideline;
    public final setRetryPolicy viewPager;

    /**
     * Without a parent, the root is left unattached and takes no layout params from a parent.
     */
    public static LayoutForBottomNavigatorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, so the root is added at most once, by addView
     * below. The parent is still passed so the root gets layout params from it. With
     * attachToParent true, a null parent makes addView throw.
     */
    public static LayoutForBottomNavigatorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_for_bottom_navigator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required view in a fixed order and stops at the first null result from
     * setSequence.onActivityResized. A view of the wrong type fails its cast with
     * ClassCastException. A root that is not a setDividerDrawable fails at the cast in the
     * constructor call.
     */
    public static LayoutForBottomNavigatorBinding bind(View rootView) {
        // id always holds the last id tried. After a miss, the message names the view that was
        // absent rather than the last one in the list.
        int id = R.id.LinearBall;
        LinearLayout linearBall = (LinearLayout) setSequence.onActivityResized(rootView, id);
        if (linearBall != null) {
            id = R.id.bottom2_guideline;
            setVerticalGravity bottom2Guideline = (setVerticalGravity) setSequence.onActivityResized(rootView, id);
            if (bottom2Guideline != null) {
                id = R.id.bottomForBall_guideline;
                setVerticalGravity bottomForBallGuideline = (setVerticalGravity) setSequence.onActivityResized(rootView, id);
                if (bottomForBallGuideline != null) {
                    id = R.id.bottom_guideline;
                    setVerticalGravity bottomGuideline = (setVerticalGravity) setSequence.onActivityResized(rootView, id);
                    if (bottomGuideline != null) {
                        id = R.id.btn_next;
                        Button btnNext = (Button) setSequence.onActivityResized(rootView, id);
                        if (btnNext != null) {
                            id = R.id.btn_skip;
                            Button btnSkip = (Button) setSequence.onActivityResized(rootView, id);
                            if (btnSkip != null) {
                                id = R.id.layoutBottomNavigator;
                                LinearLayout layoutBottomNavigator = (LinearLayout) setSequence.onActivityResized(rootView, id);
                                if (layoutBottomNavigator != null) {
                                    id = R.id.left2_guideline;
                                    setVerticalGravity left2Guideline = (setVerticalGravity) setSequence.onActivityResized(rootView, id);
                                    if (left2Guideline != null) {
                                        id = R.id.left_guideline;
                                        setVerticalGravity leftGuideline = (setVerticalGravity) setSequence.onActivityResized(rootView, id);
                                        if (leftGuideline != null) {
                                            id = R.id.left_guidelineForBall;
                                            setVerticalGravity leftGuidelineForBall = (setVerticalGravity) setSequence.onActivityResized(rootView, id);
                                            if (leftGuidelineForBall != null) {
                                                id = R.id.right2_guideline;
                                                setVerticalGravity right2Guideline = (setVerticalGravity) setSequence.onActivityResized(rootView, id);
                                                if (right2Guideline != null) {
                                                    id = R.id.right_guideline;
                                                    setVerticalGravity rightGuideline = (setVerticalGravity) setSequence.onActivityResized(rootView, id);
                                                    if (rightGuideline != null) {
                                                        id = R.id.right_guidelineForBall;
                                                        setVerticalGravity rightGuidelineForBall = (setVerticalGravity) setSequence.onActivityResized(rootView, id);
                                                        if (rightGuidelineForBall != null) {
                                                            id = R.id.topForBall_guideline;
                                                            setVerticalGravity topForBallGuideline = (setVerticalGravity) setSequence.onActivityResized(rootView, id);
                                                            if (topForBallGuideline != null) {
                                                                id = R.id.view_pager;
                                                                setRetryPolicy viewPager = (setRetryPolicy) setSequence.onActivityResized(rootView, id);
                                                                if (viewPager != null) {
                                                                    // Reached only when all fifteen lookups returned
                                                                    // non-null.
                                                                    return new LayoutForBottomNavigatorBinding((setDividerDrawable) rootView, linearBall, bottom2Guideline, bottomForBallGuideline, bottomGuideline, btnNext, btnSkip, layoutBottomNavigator, left2Guideline, leftGuideline, leftGuidelineForBall, right2Guideline, rightGuideline, rightGuidelineForBall, topForBallGuideline, viewPager);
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
        }
        // Reached only when a lookup returned null. For example, a layout without btn_skip gives
        // "Missing required view with ID: " followed by the resource name of btn_skip.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private LayoutForBottomNavigatorBinding(setDividerDrawable rootView, LinearLayout LinearBall, setVerticalGravity bottom2Guideline, setVerticalGravity bottomForBallGuideline, setVerticalGravity bottomGuideline, Button btnNext, Button btnSkip, LinearLayout layoutBottomNavigator, setVerticalGravity left2Guideline, setVerticalGravity leftGuideline, setVerticalGravity leftGuidelineForBall, setVerticalGravity right2Guideline, setVerticalGravity rightGuideline, setVerticalGravity rightGuidelineForBall, setVerticalGravity topForBallGuideline, setRetryPolicy viewPager) {
        this.rootView = rootView;
        this.LinearBall = LinearBall;
        this.bottom2Guideline = bottom2Guideline;
        this.bottomForBallGuideline = bottomForBallGuideline;
        this.bottomGuideline = bottomGuideline;
        this.btnNext = btnNext;
        this.btnSkip = btnSkip;
        this.layoutBottomNavigator = layoutBottomNavigator;
        this.left2Guideline = left2Guideline;
        this.leftGuideline = leftGuideline;
        this.leftGuidelineForBall = leftGuidelineForBall;
        this.right2Guideline = right2Guideline;
        this.rightGuideline = rightGuideline;
        this.rightGuidelineForBall = rightGuidelineForBall;
        this.topForBallGuideline = topForBallGuideline;
        this.viewPager = viewPager;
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
