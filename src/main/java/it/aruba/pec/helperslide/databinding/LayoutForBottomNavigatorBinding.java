/*
 * Wraps the view tree inflated from layout_for_bottom_navigator and exposes the root
 * ConstraintLayout plus fifteen child views as final fields. Callers either call an inflate
 * overload, which inflates the layout and hands its root to bind, or call bind directly on a root
 * they already hold. bind resolves every child by id once, so the fields are fixed for the
 * object's lifetime and none of them is null. Because the constructor is private, bind is the only
 * way to get an instance, and it throws rather than return a partial binding.
 */
package it.aruba.pec.helperslide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import it.aruba.pec.helperslide.R;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.Guideline;

public final class LayoutForBottomNavigatorBinding {

    /**
     * Unlike the other fields, this name keeps the capital letter of its resource id as it stands.
     * The others are camel-cased from underscore ids, such as btn_next to btnNext.
     */
    public final LinearLayout LinearBall;
    public final Guideline bottom2Guideline;
    public final Guideline bottomForBallGuideline;
    public final Guideline bottomGuideline;
    public final Button btnNext;
    public final Button btnSkip;
    public final LinearLayout layoutBottomNavigator;
    public final Guideline left2Guideline;
    public final Guideline leftGuideline;
    public final Guideline leftGuidelineForBall;
    /**
     * Private and read through getRoot or getRootView. It is the same object that was passed to
     * bind, cast to ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    public final Guideline right2Guideline;
    public final Guideline rightGuideline;
    public final Guideline rightGuidelineForBall;
    public final Guideline topForBallGuideline;
    public final ViewPager viewPager;

    /**
     * Passes a null parent and no attach, so the root is inflated without a parent's layout
     * parameters and is left detached for the caller to add.
     */
    public static LayoutForBottomNavigatorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, otherwise addView throws
     * NullPointerException. When it is false, parent is only used by the inflater to build the
     * root's layout parameters.
     */
    public static LayoutForBottomNavigatorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false, because with attach true the inflater returns the
        // parent instead of the layout root, and bind would then look up ids on the wrong view.
        // Adding the root by hand afterwards gives the same attached result.
        View root = inflater.inflate(R.layout.layout_for_bottom_navigator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required view in a fixed order and stops at the first null result from
     * ViewBindings.findChildViewById. A view of the wrong type fails its cast with
     * ClassCastException. A root that is not a ConstraintLayout fails at the cast in the
     * constructor call.
     */
    public static LayoutForBottomNavigatorBinding bind(View rootView) {
        // id is overwritten just before each lookup, so when a lookup returns null and control
        // falls out of the nested ifs, id still names that view. For example, if btn_next is
        // absent, every check before it passes, id equals R.id.btn_next, and the thrown message
        // names btn_next.
        int id = R.id.LinearBall;
        LinearLayout linearBall = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (linearBall != null) {
            id = R.id.bottom2_guideline;
            Guideline bottom2Guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (bottom2Guideline != null) {
                id = R.id.bottomForBall_guideline;
                Guideline bottomForBallGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                if (bottomForBallGuideline != null) {
                    id = R.id.bottom_guideline;
                    Guideline bottomGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                    if (bottomGuideline != null) {
                        id = R.id.btn_next;
                        Button btnNext = (Button) ViewBindings.findChildViewById(rootView, id);
                        if (btnNext != null) {
                            id = R.id.btn_skip;
                            Button btnSkip = (Button) ViewBindings.findChildViewById(rootView, id);
                            if (btnSkip != null) {
                                id = R.id.layoutBottomNavigator;
                                LinearLayout layoutBottomNavigator = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                if (layoutBottomNavigator != null) {
                                    id = R.id.left2_guideline;
                                    Guideline left2Guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                    if (left2Guideline != null) {
                                        id = R.id.left_guideline;
                                        Guideline leftGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                        if (leftGuideline != null) {
                                            id = R.id.left_guidelineForBall;
                                            Guideline leftGuidelineForBall = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                            if (leftGuidelineForBall != null) {
                                                id = R.id.right2_guideline;
                                                Guideline right2Guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                                if (right2Guideline != null) {
                                                    id = R.id.right_guideline;
                                                    Guideline rightGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                                    if (rightGuideline != null) {
                                                        id = R.id.right_guidelineForBall;
                                                        Guideline rightGuidelineForBall = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                                        if (rightGuidelineForBall != null) {
                                                            id = R.id.topForBall_guideline;
                                                            Guideline topForBallGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                                            if (topForBallGuideline != null) {
                                                                id = R.id.view_pager;
                                                                ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
                                                                if (viewPager != null) {
                                                                    // Reached only when all fifteen lookups returned
                                                                    // non-null views.
                                                                    return new LayoutForBottomNavigatorBinding((ConstraintLayout) rootView, linearBall, bottom2Guideline, bottomForBallGuideline, bottomGuideline, btnNext, btnSkip, layoutBottomNavigator, left2Guideline, leftGuideline, leftGuidelineForBall, right2Guideline, rightGuideline, rightGuidelineForBall, topForBallGuideline, viewPager);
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
        // getResourceName returns the full package:type/entry form, so the message ends with
        // :id/view_pager when the view pager is the missing view. It throws
        // Resources.NotFoundException instead if id is unknown to the resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Assigns each argument to its field without checks; the nulls are ruled out by bind before
     * this is reached.
     */
    private LayoutForBottomNavigatorBinding(ConstraintLayout rootView, LinearLayout LinearBall, Guideline bottom2Guideline, Guideline bottomForBallGuideline, Guideline bottomGuideline, Button btnNext, Button btnSkip, LinearLayout layoutBottomNavigator, Guideline left2Guideline, Guideline leftGuideline, Guideline leftGuidelineForBall, Guideline right2Guideline, Guideline rightGuideline, Guideline rightGuidelineForBall, Guideline topForBallGuideline, ViewPager viewPager) {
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
     * Returns the same object as getRootView, typed as plain View for code that only needs a View.
     */
    public final View getRoot() {
        return getRootView();
    }

    public final ConstraintLayout getRootView() {
        return this.rootView;
    }
}
