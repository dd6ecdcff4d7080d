/*
 * Binds the slide4 layout to one object that exposes each of its id-bearing child views as a
 * public final field. inflate builds the tree and calls bind, and bind can also be called directly
 * on a tree that already exists. bind fetches 22 views in a fixed order and aborts with the name
 * of the first required one it misses. A successful bind passes all views to the private
 * constructor, and getRoot then gives back the ConstraintLayout root.
 */
package it.aruba.pec.helperslide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import it.aruba.pec.helperslide.R;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.Guideline;

public final class Slide4Binding {
  /**
   * Keeps the view bind was given, cast to ConstraintLayout, and getRoot is its only accessor.
   */
  private final ConstraintLayout rootView;

  /**
   * Always set when construction succeeds, as bind verifies it together with bottomGuideline,
   * descriptor, left2Guideline, leftGuideline, miImage, middleGuideline, right3Guideline,
   * rightGuideline, title and topGuideline.
   */
  public final LinearLayout LinearForTitleAndDesc;

  /**
   * Left null if the layout has no such id, because bind does not check it. The same applies to
   * bottomLineForImg, bottomUpGuideline, leftLineForImg, the logo guidelines, right2Guideline,
   * rightLineForImg, top2Guideline, topImgGuideline and topLineForImg.
   */
  public final Guideline bottom2Guideline;

  public final Guideline bottomGuideline;

  public final Guideline bottomLineForImg;

  public final Guideline bottomUpGuideline;

  public final TextView descriptor;

  public final Guideline left2Guideline;

  public final Guideline leftGuideline;

  public final Guideline leftLineForImg;

  public final Guideline logoLeftGuideline;

  public final Guideline logoRightGuideline;

  public final ImageView miImage;

  public final Guideline middleGuideline;

  public final Guideline right2Guideline;

  public final Guideline right3Guideline;

  public final Guideline rightGuideline;

  public final Guideline rightLineForImg;

  public final TextView title;

  public final Guideline top2Guideline;

  public final Guideline topGuideline;

  public final Guideline topImgGuideline;

  public final Guideline topLineForImg;

  /**
   * Private, so every instance comes out of bind. It assigns its arguments unchanged, nulls for
   * optional views included.
   */
  private Slide4Binding(ConstraintLayout rootView,
      LinearLayout LinearForTitleAndDesc, Guideline bottom2Guideline,
      Guideline bottomGuideline, Guideline bottomLineForImg,
      Guideline bottomUpGuideline, TextView descriptor,
      Guideline left2Guideline, Guideline leftGuideline,
      Guideline leftLineForImg, Guideline logoLeftGuideline,
      Guideline logoRightGuideline, ImageView miImage,
      Guideline middleGuideline, Guideline right2Guideline,
      Guideline right3Guideline, Guideline rightGuideline,
      Guideline rightLineForImg, TextView title,
      Guideline top2Guideline, Guideline topGuideline,
      Guideline topImgGuideline, Guideline topLineForImg) {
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

  public final ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument form with null and false, so the returned root is unattached.
   */
  public static Slide4Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since a true flag leads to
   * parent.addView.
   */
  public static Slide4Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is never done by the inflater itself. Passing a non-null parent still makes it
    // build layout parameters suited to that parent.
    View root = inflater.inflate(R.layout.slide4, parent, false);
    // The root is added before bind runs, so a failing bind leaves it attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks each id up below rootView and casts the result to its field type, so a wrong view class
   * under a matching id throws ClassCastException rather than binding.
   */
  public static Slide4Binding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.LinearForTitleAndDesc;
      LinearLayout LinearForTitleAndDesc = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (LinearForTitleAndDesc == null) {
        break missingId;
      }

      // Optional lookups never assign id, so the failure branch can only report a required view.
      Guideline bottom2Guideline = (Guideline) ViewBindings.findChildViewById(rootView,
          R.id.bottom2_guideline);

      // Setting id before the lookup means a break leaves id equal to this view's id.
      id = R.id.bottom_guideline;
      Guideline bottomGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      Guideline bottomLineForImg = (Guideline) ViewBindings.findChildViewById(rootView,
          R.id.bottomLine_forImg);

      Guideline bottomUpGuideline = (Guideline) ViewBindings.findChildViewById(rootView,
          R.id.bottomUp_guideline);

      id = R.id.descriptor;
      TextView descriptor = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptor == null) {
        break missingId;
      }

      id = R.id.left2_guideline;
      Guideline left2Guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (left2Guideline == null) {
        break missingId;
      }

      id = R.id.left_guideline;
      Guideline leftGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      Guideline leftLineForImg = (Guideline) ViewBindings.findChildViewById(rootView,
          R.id.leftLine_forImg);

      Guideline logoLeftGuideline = (Guideline) ViewBindings.findChildViewById(rootView,
          R.id.logo_left_guideline);

      Guideline logoRightGuideline = (Guideline) ViewBindings.findChildViewById(rootView,
          R.id.logo_right_guideline);

      id = R.id.mi_image;
      ImageView miImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (miImage == null) {
        break missingId;
      }

      id = R.id.middle_guideline;
      Guideline middleGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (middleGuideline == null) {
        break missingId;
      }

      Guideline right2Guideline = (Guideline) ViewBindings.findChildViewById(rootView,
          R.id.right2_guideline);

      id = R.id.right3_guideline;
      Guideline right3Guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (right3Guideline == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      Guideline rightLineForImg = (Guideline) ViewBindings.findChildViewById(rootView,
          R.id.rightLine_forImg);

      // If only title is missing, every earlier required check passes and id becomes R.id.title
      // here. The message then reads Missing required view with ID: followed by a name ending in
      // id/title.
      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      Guideline top2Guideline = (Guideline) ViewBindings.findChildViewById(rootView,
          R.id.top2_guideline);

      id = R.id.top_guideline;
      Guideline topGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      Guideline topImgGuideline = (Guideline) ViewBindings.findChildViewById(rootView,
          R.id.topImg_guideline);

      Guideline topLineForImg = (Guideline) ViewBindings.findChildViewById(rootView,
          R.id.topLine_forImg);

      // Reached only once every required view is found. The root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new Slide4Binding((ConstraintLayout) rootView, LinearForTitleAndDesc, bottom2Guideline,
          bottomGuideline, bottomLineForImg, bottomUpGuideline, descriptor, left2Guideline,
          leftGuideline, leftLineForImg, logoLeftGuideline, logoRightGuideline, miImage,
          middleGuideline, right2Guideline, right3Guideline, rightGuideline, rightLineForImg,
          title, top2Guideline, topGuideline, topImgGuideline, topLineForImg);
    }
    // Converts the int id into its package:id/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is signalled as NullPointerException, so no binding ever carries a null required
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
