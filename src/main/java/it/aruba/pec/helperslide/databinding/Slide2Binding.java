package it.aruba.pec.helperslide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import it.aruba.pec.helperslide.R;

import o.setDividerDrawable;
import o.setSequence;
import o.setVerticalGravity;

/**
 * Holds the views of R.layout.slide2, looked up once in bind. The constructor is private, so every
 * instance comes from bind, which ensures the views it checks are non-null. The guidelines it does
 * not check (bottom2, bottomLine, bottomUp, leftLine, logo left and right, right2, rightLine,
 * top2, topImg, topLine) may be null, and callers must null-check them.
 */
public final class Slide2Binding {
  private final setDividerDrawable rootView;

  public final LinearLayout LinearForTitleAndDesc;

  public final setVerticalGravity bottom2Guideline;

  public final setVerticalGravity bottomGuideline;

  public final setVerticalGravity bottomLineForImg;

  public final setVerticalGravity bottomUpGuideline;

  public final TextView descriptor;

  public final setVerticalGravity left2Guideline;

  public final setVerticalGravity leftGuideline;

  public final setVerticalGravity leftLineForImg;

  public final setVerticalGravity logoLeftGuideline;

  public final setVerticalGravity logoRightGuideline;

  public final ImageView miImage;

  public final setVerticalGravity middleGuideline;

  public final setVerticalGravity right2Guideline;

  public final setVerticalGravity right3Guideline;

  public final setVerticalGravity rightGuideline;

  public final setVerticalGravity rightLineForImg;

  public final TextView title;

  public final setVerticalGravity top2Guideline;

  public final setVerticalGravity topGuideline;

  public final setVerticalGravity topImgGuideline;

  public final setVerticalGravity topLineForImg;

  private Slide2Binding(setDividerDrawable rootView,
      LinearLayout LinearForTitleAndDesc, setVerticalGravity bottom2Guideline,
      setVerticalGravity bottomGuideline, setVerticalGravity bottomLineForImg,
      setVerticalGravity bottomUpGuideline, TextView descriptor,
      setVerticalGravity left2Guideline, setVerticalGravity leftGuideline,
      setVerticalGravity leftLineForImg, setVerticalGravity logoLeftGuideline,
      setVerticalGravity logoRightGuideline, ImageView miImage,
      setVerticalGravity middleGuideline, setVerticalGravity right2Guideline,
      setVerticalGravity right3Guideline, setVerticalGravity rightGuideline,
      setVerticalGravity rightLineForImg, TextView title,
      setVerticalGravity top2Guideline, setVerticalGravity topGuideline,
      setVerticalGravity topImgGuideline, setVerticalGravity topLineForImg) {
    this.rootView = rootView;
    this.LinearForTitleAndDesc = LinearForTitleAndDesc;
    this.bottom2Guideline = bottom2Guideline;
    this.bottomGuideline = bottomGuideline;
    this.bottomLineForImg = bottomLineForImg;
    this.bottomUpGuideline = bottomUpGuideline;
    this.descriptor = descriptor;
    this.left2Guideline = left2Guideline;
    this.leftGuideline = leftGuideline;
    this.leftLineForImg = leftLineForImg;
    this.logoLeftGuideline = logoLeftGuideline;
    this.logoRightGuideline = logoRightGuideline;
    this.miImage = miImage;
    this.middleGuideline = middleGuideline;
    this.right2Guideline = right2Guideline;
    this.right3Guideline = right3Guideline;
    this.rightGuideline = rightGuideline;
    this.rightLineForImg = rightLineForImg;
    this.title = title;
    this.top2Guideline = top2Guideline;
    this.topGuideline = topGuideline;
    this.topImgGuideline = topImgGuideline;
    this.topLineForImg = topLineForImg;
  }

  /**
   * Returns the root passed to bind, already cast there, so a layout root of another type fails in
   * bind rather than here.
   */
  public final setDividerDrawable getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller must add it.
   */
  public static Slide2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it directly;
   * otherwise it may be null.
   */
  public static Slide2Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always passes false so the inflater returns the layout root rather than the parent. Passing
    // parent still lets the root's layout params be generated from it. If the inflater attached
    // the root itself, it would return the parent, and bind would get the wrong view.
    View root = inflater.inflate(R.layout.slide2, parent, false);
    // Attaching here, after inflation, keeps the binding on the layout root in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first required view not found, in the order below. A
   * view found with the wrong type fails with ClassCastException at its cast instead.
   */
  public static Slide2Binding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.LinearForTitleAndDesc;
      LinearLayout LinearForTitleAndDesc = (LinearLayout) setSequence.onActivityResized(rootView, id);
      if (LinearForTitleAndDesc == null) {
        break missingId;
      }

      // Optional lookup: there is no null check and id is not updated, so a null here is stored as
      // is and never reported.
      setVerticalGravity bottom2Guideline = (setVerticalGravity) setSequence.onActivityResized(rootView,
          R.id.bottom2_guideline);

      // id is set just before each required lookup so that a break reports exactly that view.
      // Checking an optional lookup without setting id first would name the previous required
      // view.
      id = R.id.bottom_guideline;
      setVerticalGravity bottomGuideline = (setVerticalGravity) setSequence.onActivityResized(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      setVerticalGravity bottomLineForImg = (setVerticalGravity) setSequence.onActivityResized(rootView,
          R.id.bottomLine_forImg);

      setVerticalGravity bottomUpGuideline = (setVerticalGravity) setSequence.onActivityResized(rootView,
          R.id.bottomUp_guideline);

      id = R.id.descriptor;
      TextView descriptor = (TextView) setSequence.onActivityResized(rootView, id);
      if (descriptor == null) {
        break missingId;
      }

      id = R.id.left2_guideline;
      setVerticalGravity left2Guideline = (setVerticalGravity) setSequence.onActivityResized(rootView, id);
      if (left2Guideline == null) {
        break missingId;
      }

      id = R.id.left_guideline;
      setVerticalGravity leftGuideline = (setVerticalGravity) setSequence.onActivityResized(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      setVerticalGravity leftLineForImg = (setVerticalGravity) setSequence.onActivityResized(rootView,
          R.id.leftLine_forImg);

      setVerticalGravity logoLeftGuideline = (setVerticalGravity) setSequence.onActivityResized(rootView,
          R.id.logo_left_guideline);

      setVerticalGravity logoRightGuideline = (setVerticalGravity) setSequence.onActivityResized(rootView,
          R.id.logo_right_guideline);

      id = R.id.mi_image;
      ImageView miImage = (ImageView) setSequence.onActivityResized(rootView, id);
      if (miImage == null) {
        break missingId;
      }

      id = R.id.middle_guideline;
      setVerticalGravity middleGuideline = (setVerticalGravity) setSequence.onActivityResized(rootView, id);
      if (middleGuideline == null) {
        break missingId;
      }

      setVerticalGravity right2Guideline = (setVerticalGravity) setSequence.onActivityResized(rootView,
          R.id.right2_guideline);

      id = R.id.right3_guideline;
      setVerticalGravity right3Guideline = (setVerticalGravity) setSequence.onActivityResized(rootView, id);
      if (right3Guideline == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      setVerticalGravity rightGuideline = (setVerticalGravity) setSequence.onActivityResized(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      setVerticalGravity rightLineForImg = (setVerticalGravity) setSequence.onActivityResized(rootView,
          R.id.rightLine_forImg);

      id = R.id.title;
      TextView title = (TextView) setSequence.onActivityResized(rootView, id);
      if (title == null) {
        break missingId;
      }

      setVerticalGravity top2Guideline = (setVerticalGravity) setSequence.onActivityResized(rootView,
          R.id.top2_guideline);

      id = R.id.top_guideline;
      setVerticalGravity topGuideline = (setVerticalGravity) setSequence.onActivityResized(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      setVerticalGravity topImgGuideline = (setVerticalGravity) setSequence.onActivityResized(rootView,
          R.id.topImg_guideline);

      setVerticalGravity topLineForImg = (setVerticalGravity) setSequence.onActivityResized(rootView,
          R.id.topLine_forImg);

      // Reached only when every required view was found. The root cast can still throw
      // ClassCastException if the layout root is not a setDividerDrawable.
      return new Slide2Binding((setDividerDrawable) rootView, LinearForTitleAndDesc, bottom2Guideline,
          bottomGuideline, bottomLineForImg, bottomUpGuideline, descriptor, left2Guideline,
          leftGuideline, leftLineForImg, logoLeftGuideline, logoRightGuideline, miImage,
          middleGuideline, right2Guideline, right3Guideline, rightGuideline, rightLineForImg,
          title, top2Guideline, topGuideline, topImgGuideline, topLineForImg);
    }
    // id holds the view whose lookup failed; getResourceName gives its package:type/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
