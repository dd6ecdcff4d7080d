/*
 * Sets a view's tooltip text, using View.setTooltipText on API 26 and later and
 * TooltipCompatLegacy below that.
 */
package o;

import android.os.Build;
import android.view.View;

public class TooltipHelper {
   public static void setTooltipText(View view, CharSequence text) {
      if (Build.VERSION.SDK_INT >= 26) {
         Api26Impl.setTooltipText(view, text);
      } else {
         TooltipCompatLegacy.setTooltipText(view, text);
      }

   }

   /**
    * Holds the API 26 call so it is reached only after the SDK check.
    */
   static class Api26Impl {
      static void setTooltipText(View view, CharSequence tooltipText) {
         view.setTooltipText(tooltipText);
      }
   }
}
