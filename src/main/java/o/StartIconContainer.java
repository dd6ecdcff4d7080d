/*
 * Horizontal row at the start of an input field layout, holding a checkable icon followed by a
 * prefix text view. The constructor reads icon and prefix styling from styled attributes, then
 * adds both children. Setting a drawable shows or hides the icon, and each visibility change
 * re-syncs prefix padding against the layout's edit text and notifies the layout. The row hides
 * itself when neither child is visible.
 */
package o;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

final class StartIconContainer extends LinearLayout {
    /**
     * When set, updateVisibility hides the prefix text even if one is set.
     */
    boolean suppressHint;
    final CheckableIconButton startIconView;
    /**
     * Starts at 0, so a requested minimum of 0 leaves the icon's minimum size untouched.
     */
    private int startIconSize;
    ColorStateList startIconTintList;
    PorterDuff.Mode startIconTintMode;
    ImageView.ScaleType startIconScaleType;
    CharSequence prefixText;
    final TextView prefixTextView;
    final InputFieldLayout textInputLayout;
    View.OnLongClickListener startIconOnLongClickListener;

    StartIconContainer(InputFieldLayout textInputLayout, StyledAttributes attributes) {
        super(textInputLayout.getContext());
        this.textInputLayout = textInputLayout;
        setVisibility(GONE);
        setOrientation(HORIZONTAL);
        setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START));
        CheckableIconButton iconView = (CheckableIconButton) LayoutInflater.from(getContext())
                .inflate(it.aruba.pec.mobile.otp.R.layout.design_text_input_start_icon, this, false);
        startIconView = iconView;
        CompatTextView textView = new CompatTextView(getContext());
        prefixTextView = textView;
        // Large font scales drop the icon's end margin
        if (getContext().getResources().getConfiguration().fontScale >= 1.3f) {
            MarginLayoutSupport.setMarginEnd((ViewGroup.MarginLayoutParams) iconView.getLayoutParams(), 0);
        }
        // Detaches click and long-click listeners and refreshes the icon's clickable state with no
        // listener; the field read here is still null during construction.
        View.OnLongClickListener onLongClickListener = startIconOnLongClickListener;
        iconView.setOnClickListener(null);
        IconViewSupport.setIconClickable(iconView, onLongClickListener);
        startIconOnLongClickListener = null;
        iconView.setOnLongClickListener(null);
        IconViewSupport.setIconClickable(iconView, null);
        // Tint list and mode are read before the drawable is set below, because
        // setStartIconDrawable applies them; reversing the order would tint with unset values.
        if (attributes.typedArray.hasValue(69)) {
            startIconTintList = ColorResources.getColorStateList(getContext(), attributes, 69);
        }
        if (attributes.typedArray.hasValue(70)) {
            startIconTintMode =
                    TintModes.parseTintMode(attributes.typedArray.getInt(70, -1), null);
        }
        if (attributes.typedArray.hasValue(66)) {
            setStartIconDrawable(attributes.getDrawable(66));
            if (attributes.typedArray.hasValue(65)) {
                CharSequence text = attributes.typedArray.getText(65);
                if (iconView.getContentDescription() != text) {
                    iconView.setContentDescription(text);
                }
            }
            // Checkable defaults to true and is configured only when an icon drawable attribute
            // exists.
            iconView.setCheckable(attributes.typedArray.getBoolean(64, true));
        }
        int i = getResources().getDimensionPixelSize(it.aruba.pec.mobile.otp.R.dimen.mtrl_min_touch_target_size);
        // Falls back to the minimum touch target dimension; a negative value would throw in
        // setStartIconMinSize.
        setStartIconMinSize(attributes.typedArray.getDimensionPixelSize(67, i));
        if (attributes.typedArray.hasValue(68)) {
            ImageView.ScaleType scaleType = IconViewSupport.convertScaleType(attributes.typedArray.getInt(68, -1));
            startIconScaleType = scaleType;
            iconView.setScaleType(scaleType);
        }
        textView.setVisibility(GONE);
        textView.setId(it.aruba.pec.mobile.otp.R.id.textinput_prefix_text);
        textView.setLayoutParams(
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
        ViewSupport.setAccessibilityLiveRegion(textView, 1);
        TextViewSupport.setTextAppearance(textView, attributes.typedArray.getResourceId(60, 0));
        if (attributes.typedArray.hasValue(61)) {
            textView.setTextColor(attributes.getColorStateList(61));
        }
        CharSequence text = attributes.typedArray.getText(59);
        // Empty text is stored as null so updateVisibility hides the prefix, while the view still
        // receives the raw text.
        prefixText = TextUtils.isEmpty(text) ? null : text;
        textView.setText(text);
        // Runs before the children are added, and already notifies the layout of the start-side
        // change.
        updateVisibility();
        addView(iconView);
        addView(textView);
    }

    final void setStartIconDrawable(Drawable startIconDrawable) {
        startIconView.setImageDrawable(startIconDrawable);
        // A drawable gets the current tint, becomes visible and has its drawable state refreshed
        // against the layout.
        if (startIconDrawable != null) {
            IconViewSupport.applyIconTint(textInputLayout, startIconView, startIconTintList, startIconTintMode);
            setStartIconVisible(true);
            IconViewSupport.refreshIconDrawableState(textInputLayout, startIconView, startIconTintList);
            return;
        }
        // Without a drawable the icon is hidden and loses its listeners and content description.
        setStartIconVisible(false);
        CheckableIconButton iconView = startIconView;
        View.OnLongClickListener onLongClickListener = startIconOnLongClickListener;
        iconView.setOnClickListener(null);
        IconViewSupport.setIconClickable(iconView, onLongClickListener);
        startIconOnLongClickListener = null;
        CheckableIconButton iconView2 = startIconView;
        iconView2.setOnLongClickListener(null);
        IconViewSupport.setIconClickable(iconView2, null);
        if (startIconView.getContentDescription() != null) {
            startIconView.setContentDescription(null);
        }
    }

    final void setStartIconVisible(boolean visible) {
        // Visibility 0 is VISIBLE. Nothing happens when the icon already matches, which avoids
        // repeated padding updates and layout notifications.
        if ((startIconView.getVisibility() == 0) != visible) {
            startIconView.setVisibility(visible ? VISIBLE : GONE);
            updatePrefixPadding();
            updateVisibility();
        }
    }

    final void setStartIconMinSize(int startIconSize) {
        if (startIconSize < 0) {
            throw new IllegalArgumentException("startIconSize cannot be less than 0");
        }
        if (startIconSize != this.startIconSize) {
            this.startIconSize = startIconSize;
            CheckableIconButton iconView = startIconView;
            iconView.setMinimumWidth(startIconSize);
            iconView.setMinimumHeight(startIconSize);
        }
    }

    private void updatePrefixPadding() {
        TextView textView = textInputLayout.editText;
        if (textView == null) {
            return;
        }
        // A visible icon already separates the prefix from the edge, so the prefix start padding
        // drops to 0; otherwise it copies the edit text's start padding.
        int paddingLeft =
                (startIconView.getVisibility() == 0)
                        ? 0
                        : ViewSupport.getPaddingStart(textView);
        // Top and bottom follow the edit text's compound padding so the prefix sits level with the
        // typed text.
        ViewSupport.setPaddingRelative(
                prefixTextView,
                paddingLeft,
                textView.getCompoundPaddingTop(),
                getContext().getResources().getDimensionPixelSize(it.aruba.pec.mobile.otp.R.dimen.material_input_text_to_prefix_suffix_padding),
                textView.getCompoundPaddingBottom());
    }

    final int getTotalOffset() {
        // Uses the measured width, so the value only holds after a measure pass. Example: an icon
        // 48 wide with end margin 4 and zero paddings gives 52; with the icon gone and edit text
        // start padding 12, the offset is 12.
        int i =
                startIconView.getVisibility() == 0
                        ? (startIconView.getMeasuredWidth()
                        + MarginLayoutSupport.getMarginEnd((ViewGroup.MarginLayoutParams) startIconView.getLayoutParams()))
                        : 0;
        return ViewSupport.getPaddingStart(this) + ViewSupport.getPaddingStart(prefixTextView) + i;
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Re-syncs prefix padding on each measure, since the edit text's padding may have changed
        // since the last visibility change.
        updatePrefixPadding();
    }

    final void updateVisibility() {
        int i = (prefixText != null && !suppressHint) ? VISIBLE : GONE;
        // The row stays visible while either the icon or the prefix is visible.
        setVisibility(startIconView.getVisibility() == 0 || i == 0 ? VISIBLE : GONE);
        prefixTextView.setVisibility(i);
        textInputLayout.onStartLayoutChanged();
    }
}
