/*
 * Groups two buttons, their LinearLayout container and a listener into one object, which only the
 * constructor fills.
 */
package o;

import android.widget.LinearLayout;

public final class DebugLoggingViews {
  public final setDebugAssertionsEnabled positiveButton;
  
  public final setDebugAssertionsEnabled negativeButton;
  
  public final LinearLayout buttonContainer;
  
  /**
   * The only field that is private and not final; the three view fields are public and final.
   */
  private r8lambdaculw8GModKGclI4ZdT7wvNuJ36Q listener;
  
  public DebugLoggingViews(final setDebugAssertionsEnabled positiveButton, final setDebugAssertionsEnabled negativeButton, final LinearLayout buttonContainer, final r8lambdaculw8GModKGclI4ZdT7wvNuJ36Q listener) {
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.buttonContainer = buttonContainer;
    this.listener = listener;
  }
}
