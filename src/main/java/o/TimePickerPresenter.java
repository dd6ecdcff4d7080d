/*
 * Binds the hour and minute chip inputs to a shared TimeState. Text watchers parse typed digits
 * into the model. updateTexts writes the model back as two-digit text and detaches the watchers
 * while it does so, so those writes do not flow back into the model. Clicking either chip sets the
 * model's selection from the chip's tag and refreshes which chip is checked. In 12-hour format, a
 * period toggle mirrors model.period. show, hide and invalidate drive visibility and re-rendering
 * from the model.
 */
package o;

import android.content.res.Resources;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

final class TimePickerPresenter implements SelectionView.OnSelectionChange, Presenter {
    private final TextWatcher minuteWatcher;
    private final TextWatcher hourWatcher;
    final TimeState model;
    final ChipInputView minuteInput;
    final ChipInputView hourInput;
    private PeriodToggleGroup periodToggle;
    private final EditText hourEditText;
    private final EditText minuteEditText;
    private final TimeInputKeyListener inputListener;
    private final LinearLayout container;

    public TimePickerPresenter(LinearLayout linearLayout, TimeState timeState) {
        this.hourWatcher = new TextWatcherAdapter() {
            @Override
            public final void afterTextChanged(Editable editable) {
                // Empty hour text sets the hour to 0; text that does not parse as an int is
                // ignored, and the model keeps its previous hour.
                try {
                    if (TextUtils.isEmpty(editable)) {
                        TimePickerPresenter.this.model.setHour(0);
                    } else {
                        TimePickerPresenter.this.model.setHour(Integer.parseInt(editable.toString()));
                    }
                } catch (NumberFormatException unused) {
                }
            }
        };
        this.minuteWatcher = new TextWatcherAdapter() {
            @Override
            public final void afterTextChanged(Editable editable) {
                try {
                    if (TextUtils.isEmpty(editable)) {
                        TimePickerPresenter.this.model.minute = 0;
                    } else {
                        // The minute wraps modulo 60, so typing "75" stores 15; empty text stores
                        // 0.
                        TimePickerPresenter.this.model.minute = Integer.parseInt(editable.toString()) % 60;
                    }
                } catch (NumberFormatException unused) {
                }
            }
        };
        this.container = linearLayout;
        this.model = timeState;
        Resources resources = linearLayout.getResources();
        // Both chips must exist inside the given layout, because every later step dereferences
        // them.
        this.minuteInput = (ChipInputView) linearLayout.findViewById(it.aruba.pec.mobile.otp.R.id.material_minute_text_input);
        this.hourInput = (ChipInputView) linearLayout.findViewById(it.aruba.pec.mobile.otp.R.id.material_hour_text_input);
        TextView textView = (TextView) this.minuteInput.findViewById(it.aruba.pec.mobile.otp.R.id.material_label);
        TextView textView2 = (TextView) this.hourInput.findViewById(it.aruba.pec.mobile.otp.R.id.material_label);
        textView.setText(resources.getString(it.aruba.pec.mobile.otp.R.string.material_timepicker_minute));
        textView2.setText(resources.getString(it.aruba.pec.mobile.otp.R.string.material_timepicker_hour));
        // selection types: 12 = minute, 10 = hour
        this.minuteInput.setTag(it.aruba.pec.mobile.otp.R.id.selection_type, 12);
        this.hourInput.setTag(it.aruba.pec.mobile.otp.R.id.selection_type, 10);
        // format 0 is the 12-hour clock, which needs the AM/PM toggle
        if (this.model.format == 0) {
            this.periodToggle = (PeriodToggleGroup) linearLayout.findViewById(it.aruba.pec.mobile.otp.R.id.material_clock_period_toggle);
            // The toggle is looked up and made visible only for format 0, so periodToggle stays
            // null in other formats.
            this.periodToggle.checkedListeners.add(new PeriodCheckedListener(this));
            this.periodToggle.setVisibility(0);
            // Synchronizes the toggle with the model's current period straight away.
            updatePeriodToggle();
        }
        View.OnClickListener selectionClickListener = new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The clicked chip's tag, 12 or 10 as set above, becomes the new selection.
                TimePickerPresenter.this.onSelectionChanged(((Integer) view.getTag(it.aruba.pec.mobile.otp.R.id.selection_type)).intValue());
            }
        };
        this.hourInput.setOnClickListener(selectionClickListener);
        this.minuteInput.setOnClickListener(selectionClickListener);
        // The validators come from the model, so the model decides which values each field
        // accepts.
        this.hourInput.addInputValidator(this.model.hourValidator);
        this.minuteInput.addInputValidator(this.model.minuteValidator);
        this.hourEditText = this.hourInput.textInput.editText;
        this.minuteEditText = this.minuteInput.textInput.editText;
        // One listener, holding both inputs and the model, serves as the editor-action listener on
        // the hour field and the key listener on both fields.
        this.inputListener = new TimeInputKeyListener(this.hourInput, this.minuteInput, this.model);
        this.hourInput.setChipDelegate(new SelectionAccessibilityDelegate(linearLayout.getContext(), it.aruba.pec.mobile.otp.R.string.material_hour_selection) {
            @Override
            public final void onInitializeNodeInfo(View view, NodeInfo info) {
                super.onInitializeNodeInfo(view, info);
                Resources resources = view.getResources();
                // Format 1 uses the 24-hour suffix string and any other format uses the plain hour
                // suffix; the model's display hour is inserted in both cases.
                info.setContentDescription(resources.getString(TimePickerPresenter.this.model.format == 1 ? it.aruba.pec.mobile.otp.R.string.material_hour_24h_suffix : it.aruba.pec.mobile.otp.R.string.material_hour_suffix, String.valueOf(TimePickerPresenter.this.model.getHourForDisplay())));
            }
        });
        this.minuteInput.setChipDelegate(new SelectionAccessibilityDelegate(linearLayout.getContext(), it.aruba.pec.mobile.otp.R.string.material_minute_selection) {
            @Override
            public final void onInitializeNodeInfo(View view, NodeInfo info) {
                super.onInitializeNodeInfo(view, info);
                info.setContentDescription(view.getResources().getString(it.aruba.pec.mobile.otp.R.string.material_minute_suffix, String.valueOf(TimePickerPresenter.this.model.minute)));
            }
        });
        // The watchers are attached before updateTexts, which removes and re-adds them, so each
        // ends up attached once.
        this.hourEditText.addTextChangedListener(this.hourWatcher);
        this.minuteEditText.addTextChangedListener(this.minuteWatcher);
        // Fills both fields from the model before any user input.
        updateTexts(this.model);
        LabeledTextInput hourTextInput = this.inputListener.hourInput.textInput;
        LabeledTextInput minuteTextInput = this.inputListener.minuteInput.textInput;
        EditText editText3 = hourTextInput.editText;
        EditText editText4 = minuteTextInput.editText;
        // flagNoExtractUi combined with actionNext / actionDone
        editText3.setImeOptions(268435461);
        editText4.setImeOptions(268435462);
        // Only the hour field gets the editor-action listener, since the minute field ends input
        // with actionDone.
        editText3.setOnEditorActionListener(this.inputListener);
        editText3.setOnKeyListener(this.inputListener);
        editText4.setOnKeyListener(this.inputListener);
    }

    private void updateTexts(TimeState timeState) {
        // Without removing the watchers, setText would trigger afterTextChanged and parse the
        // rendered text back into the model.
        this.hourEditText.removeTextChangedListener(this.hourWatcher);
        this.minuteEditText.removeTextChangedListener(this.minuteWatcher);
        Locale locale = this.container.getResources().getConfiguration().locale;
        // Both values are zero-padded in the resource locale, so minute 5 renders as "05".
        String format = String.format(locale, "%02d", Integer.valueOf(timeState.minute));
        String format2 = String.format(locale, "%02d", Integer.valueOf(timeState.getHourForDisplay()));
        this.minuteInput.setText(format);
        this.hourInput.setText(format2);
        this.hourEditText.addTextChangedListener(this.hourWatcher);
        this.minuteEditText.addTextChangedListener(this.minuteWatcher);
        updatePeriodToggle();
    }

    private void updatePeriodToggle() {
        // This is null outside the 12-hour format, so the call does nothing there.
        if (this.periodToggle == null) {
            return;
        }
        PeriodToggleGroup toggle = this.periodToggle;
        // Period 0 checks the AM button and any other value checks the PM button.
        int buttonId = this.model.period == 0 ? it.aruba.pec.mobile.otp.R.id.material_clock_period_am_button : it.aruba.pec.mobile.otp.R.id.material_clock_period_pm_button;
        toggle.setButtonChecked(buttonId, true);
    }

    public final void updateCheckedState() {
        // One chip is checked only when selection is 12 or 10; any other value leaves both
        // unchecked.
        this.minuteInput.setChecked(this.model.selection == 12);
        this.hourInput.setChecked(this.model.selection == 10);
    }

    @Override
    public final void onSelectionChanged(int selection) {
        this.model.selection = selection;
        updateCheckedState();
        updatePeriodToggle();
    }

    @Override
    public final void show() {
        // 0 is View.VISIBLE. Re-applying the stored selection then refreshes the chips' checked
        // state.
        this.container.setVisibility(0);
        onSelectionChanged(this.model.selection);
    }

    @Override
    public final void hide() {
        View focusedChild = this.container.getFocusedChild();
        // The keyboard is dismissed for whichever child holds focus before the container is hidden
        // with View.GONE (8).
        if (focusedChild != null) {
            KeyboardUtils.hideKeyboard(focusedChild, false);
        }
        this.container.setVisibility(8);
    }

    @Override
    public final void invalidate() {
        // Re-renders both fields and the period toggle from the model's current values.
        updateTexts(this.model);
    }
}
