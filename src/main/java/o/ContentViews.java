/*
 * Holds nine view references for one content screen: paired primary and secondary icons, texts and
 * buttons, plus a header image, a close image and a content layout. The fields are final, set only
 * in the constructor, and none is checked for null.
 */
package o;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public final class ContentViews {
  public final IconView primaryIcon;
  public final TextView primaryText;
  public final Button primaryButton;
  public final ContentLayout contentView;
  public final ImageView headerImage;
  public final Button secondaryButton;
  public final IconView secondaryIcon;
  public final ImageView closeImage;
  public final TextView secondaryText;

  /**
   * Order matters: the two Button and two IconView parameters share types, so swapping them still
   * compiles.
   */
  public ContentViews(
      IconView primaryIcon,
      TextView primaryText,
      Button primaryButton,
      ContentLayout contentView,
      ImageView headerImage,
      Button secondaryButton,
      IconView secondaryIcon,
      ImageView closeImage,
      TextView secondaryText) {
    this.primaryIcon = primaryIcon;
    this.primaryText = primaryText;
    this.primaryButton = primaryButton;
    this.contentView = contentView;
    this.headerImage = headerImage;
    this.secondaryButton = secondaryButton;
    this.secondaryIcon = secondaryIcon;
    this.closeImage = closeImage;
    this.secondaryText = secondaryText;
  }
}
