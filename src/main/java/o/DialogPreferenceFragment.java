/*
 * Base dialog fragment for a preference. On creation it copies the title, button texts, message,
 * layout id and icon from the preference that the target fragment supplies, or restores them from
 * saved state; onSaveInstanceState writes the same keys back. onCreateDialog builds the alert
 * dialog from those fields, using an inflated layout when a layout id is set and the plain message
 * otherwise. Button clicks record which button was pressed, and onDismiss tells onDialogClosed
 * whether it was the positive one.
 */
package o;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

public abstract class DialogPreferenceFragment extends BaseDialogFragment implements DialogInterface.OnClickListener {
   /**
    * Kept as a bitmap drawable so its bitmap can be stored in the instance-state Bundle.
    */
   private BitmapDrawable icon;
   private CharSequence message;
   private androidx.preference.DialogPreference preference;
   private CharSequence positiveText;
   private CharSequence negativeText;
   private CharSequence title;
   private int layoutResId;
   /**
    * Holds the last button value passed to onClick; onDismiss treats -1 as the positive result.
    */
   private int clickedButton;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      BaseFragment targetFragment = this.getTargetFragment();
      // The target fragment must supply the preference, and any other target fails with
      // IllegalStateException.
      if (targetFragment instanceof androidx.preference.DialogPreference.TargetFragment) {
         androidx.preference.DialogPreference.TargetFragment target = (androidx.preference.DialogPreference.TargetFragment)targetFragment;
         this.requireArguments().getString("key");
         // A fresh creation reads from the preference. After recreation the saved Bundle is used
         // instead and the preference field stays unset until getPreference is called.
         if (savedInstanceState == null) {
            this.preference = (androidx.preference.DialogPreference)target.ICustomTabsCallback();
            this.title = this.preference.extraCallbackWithResult;
            this.positiveText = this.preference.onRelationshipValidationResult;
            this.negativeText = this.preference.extraCallback;
            this.message = this.preference.ICustomTabsCallback;
            this.layoutResId = this.preference.onActivityLayout;
            Drawable icon = (Drawable)this.preference.onActivityResized_4;
            // A drawable that is not a bitmap is drawn at its intrinsic size into an ARGB_8888
            // bitmap so it can later be saved as a Parcelable. A bitmap drawable, or null, is kept
            // as it is.
            if (icon != null && !(icon instanceof BitmapDrawable)) {
               Bitmap bitmap = Bitmap.createBitmap(icon.getIntrinsicWidth(), icon.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
               Canvas canvas = new Canvas(bitmap);
               icon.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
               icon.draw(canvas);
               this.icon = new BitmapDrawable(this.getResources(), bitmap);
            } else {
               this.icon = (BitmapDrawable)icon;
            }
         } else {
            this.title = savedInstanceState.getCharSequence("PreferenceDialogFragment.title");
            this.positiveText = savedInstanceState.getCharSequence("PreferenceDialogFragment.positiveText");
            this.negativeText = savedInstanceState.getCharSequence("PreferenceDialogFragment.negativeText");
            this.message = savedInstanceState.getCharSequence("PreferenceDialogFragment.message");
            this.layoutResId = savedInstanceState.getInt("PreferenceDialogFragment.layout", 0);
            Bitmap bitmap = (Bitmap)savedInstanceState.getParcelable("PreferenceDialogFragment.icon");
            // No icon entry is saved when the icon was null, so the icon stays null here.
            if (bitmap != null) {
               this.icon = new BitmapDrawable(this.getResources(), bitmap);
            }

         }
      } else {
         throw new IllegalStateException("Target fragment must implement TargetFragment interface");
      }
   }

   @Override
   public void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);
      outState.putCharSequence("PreferenceDialogFragment.title", this.title);
      outState.putCharSequence("PreferenceDialogFragment.positiveText", this.positiveText);
      outState.putCharSequence("PreferenceDialogFragment.negativeText", this.negativeText);
      outState.putCharSequence("PreferenceDialogFragment.message", this.message);
      outState.putInt("PreferenceDialogFragment.layout", this.layoutResId);
      if (this.icon != null) {
         outState.putParcelable("PreferenceDialogFragment.icon", this.icon.getBitmap());
      }

   }

   @Override
   public Dialog onCreateDialog(Bundle savedInstanceState) {
      HostActivity activity = this.getHostActivity();
      // Reset on every dialog build, so a dismissal without a click does not count as positive.
      this.clickedButton = -2;
      AppAlertDialog.Builder builder = new AppAlertDialog.Builder(activity);
      builder.params.title = this.title;
      builder.params.icon = this.icon;
      builder.params.positiveButtonText = this.positiveText;
      builder.params.positiveButtonListener = this;
      builder.params.negativeButtonText = this.negativeText;
      builder.params.negativeButtonListener = this;
      // A custom view takes the place of the plain message, and the message is bound into the
      // view's android.R.id.message view if it has one.
      View contentView = this.createDialogView(activity);
      if (contentView != null) {
         this.bindMessage(contentView);
         builder.params.view = contentView;
         builder.params.viewLayoutResId = 0;
         builder.params.viewSpacingSpecified = false;
      } else {
         CharSequence dialogMessage = this.message;
         builder.params.message = dialogMessage;
      }

      // The subclass hook runs after the defaults are set, so it can override any of them before
      // create.
      this.onPrepareDialogBuilder(builder);
      AppAlertDialog dialog = builder.create();
      if (this.needsSoftInput()) {
         this.adjustWindowInput(dialog);
      }

      return dialog;
   }

   public androidx.preference.DialogPreference getPreference() {
      // Fetched lazily from the target fragment, because onCreate leaves it unset after state
      // restoration.
      if (this.preference == null) {
         this.requireArguments().getString("key");
         this.preference = (androidx.preference.DialogPreference)((androidx.preference.DialogPreference.TargetFragment)this.getTargetFragment()).ICustomTabsCallback();
      }

      return this.preference;
   }

   private void adjustWindowInput(Dialog dialog) {
      dialog.getWindow().setSoftInputMode(5);
   }

   protected View createDialogView(Context context) {
      // Layout id 0 means no custom view, which makes onCreateDialog fall back to the plain
      // message.
      if (this.layoutResId == 0) {
         return null;
      } else {
         LayoutInflater inflater = LayoutInflater.from(context);
         return inflater.inflate(this.layoutResId, null);
      }
   }

   protected void bindMessage(View dialogView) {
      View messageTextView = dialogView.findViewById(android.R.id.message);
      if (messageTextView != null) {
         CharSequence message = this.message;
         byte visibility;
         // An empty or null message hides the view. Otherwise the text is set when the view is a
         // TextView, and the view is shown.
         if (!TextUtils.isEmpty(message)) {
            if (messageTextView instanceof TextView) {
               ((TextView)messageTextView).setText(message);
            }

            visibility = 0;
         } else {
            visibility = 8;
         }

         if (messageTextView.getVisibility() != visibility) {
            messageTextView.setVisibility(visibility);
         }

      }
   }

   /**
    * Subclasses return true to have adjustWindowInput applied to the new dialog.
    */
   protected boolean needsSoftInput() {
      return false;
   }

   protected void onPrepareDialogBuilder(AppAlertDialog.Builder builder) {
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      this.clickedButton = which;
   }

   @Override
   public void onDismiss(DialogInterface dialog) {
      super.onDismiss(dialog);
      // Only a positive click made before dismissal reports true; no click, or any other button,
      // reports false.
      this.onDialogClosed(this.clickedButton == -1);
   }

   /**
    * Receives whether the positive button was the last one clicked before the dialog closed.
    */
   public abstract void onDialogClosed(boolean positiveResult);
}
