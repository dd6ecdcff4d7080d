/*
 * Supplies a checkable end icon that toggles password masking on an input field. It holds the
 * drawable id, one shared click listener and the bound EditText. Visibility is read from whether
 * the EditText's transformation method is a PasswordTransformationMethod, and the mask methods set
 * that method. Binding and state changes both trigger an icon refresh.
 */
package o;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

final class PasswordToggleEndIcon extends EndIconHandler {

   private int iconResId;
   EditText editText;
   private final View.OnClickListener clickListener;

   PasswordToggleEndIcon(EndIconLayout endIconLayout, int customEndIconDrawableResId) {
      super(endIconLayout);
      this.iconResId = it.aruba.pec.mobile.otp.R.drawable.design_password_eye;
      this.clickListener = new PasswordToggleClickListener(this);
      // Zero means no custom drawable, so the default eye icon stays.
      if(customEndIconDrawableResId != 0) {
         this.iconResId = customEndIconDrawableResId;
      }

   }

   @Override
   void maskIfPasswordInput() {
      // Input types that denote password fields
      if(this.editText != null && (this.editText.getInputType() == 16 || this.editText.getInputType() == 128 || this.editText.getInputType() == 144 || this.editText.getInputType() == 224)) {
         this.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
      }

   }

   @Override
   void maskInput() {
      if(this.editText != null) {
         this.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
      }

   }

   @Override
   int getIconResId() {
      return this.iconResId;
   }

   @Override
   View.OnClickListener createClickListener() {
      // The same listener instance, created once in the constructor, is returned on every call.
      return this.clickListener;
   }

   @Override
   boolean isCheckable() {
      return true;
   }

   @Override
   void bindEditText(EditText editText) {
      // The field is set before the refresh so the refresh acts on this EditText.
      this.editText = editText;
      this.refreshIconState();
   }

   @Override
   void onStateChanged() {
      this.refreshIconState();
   }

   @Override
   boolean isPasswordVisible() {
      // With no bound EditText this reports visible.
      return this.editText != null && this.editText.getTransformationMethod() instanceof PasswordTransformationMethod?false:true;
   }

   @Override
   int getContentDescriptionResId() {
      return it.aruba.pec.mobile.otp.R.string.password_toggle_content_description;
   }
}
