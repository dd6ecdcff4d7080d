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
 * Holds the views of R.layout.slide4, looked up once in bind. Because the constructor is private,
 * every instance comes from bind, so the checked views are non-null. The unchecked guidelines
 * (bottom2, bottomLine, bottomUp, leftLine, logo left and right, right2, rightLine, top2, topImg,
 * topLine) can be null, and callers must guard them.
 */
public final class Slide4Binding {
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

  private Slide4Binding(setDividerDrawable rootView,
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
   * Returns the root handed to bind, cast there, so a root of the wrong type fails in bind rather
   * than here.
   */
  public final setDividerDrawable getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root gets no layout params from a container and is not attached; the
   * caller adds it.
   */
  public static Slide4Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null if attachToParent is true, since addView is called on it directly;
   * otherwise it may be null.
   */
  public static Slide4Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false makes the inflater return the layout root, while parent still supplies its layout
    // params. With true, it would return the parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.slide4, parent, false);
    // Attaching here, after inflation, keeps the binding on the layout root in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first required view not found, in the order below. A
   * wrongly typed view throws ClassCastException at its cast instead.
   */
  public static Slide4Binding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.LinearForTitleAndDesc;
      LinearLayout LinearForTitleAndDesc = (LinearLayout) setSequence.onActivityResized(rootView, id);
      if (LinearForTitleAndDesc == null) {
        break missingId;
      }

      // Optional lookup: it is not null-checked and id stays unchanged, so a null is kept and
      // never reported.
      setVerticalGravity bottom2Guideline = (setVerticalGravity) setSequence.onActivityResized(rootView,
          R.id.bottom2_guideline);

      // id is set right before each required lookup so that a break names exactly that view. A
      // check added to an optional lookup without setting id would report the previous required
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

      // Reached only once every required view is found. The root cast throws ClassCastException if
      // the layout root is not a setDividerDrawable.
      return new Slide4Binding((setDividerDrawable) rootView, LinearForTitleAndDesc, bottom2Guideline,
          bottomGuideline, bottomLineForImg, bottomUpGuideline, descriptor, left2Guideline,
          leftGuideline, leftLineForImg, logoLeftGuideline, logoRightGuideline, miImage,
          middleGuideline, right2Guideline, right3Guideline, rightGuideline, rightLineForImg,
          title, top2Guideline, topGuideline, topImgGuideline, topLineForImg);
    }
    // id is the view whose lookup failed; getResourceName renders it as package:type/name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
