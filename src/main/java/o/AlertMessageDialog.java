/*
 * Shows an alert dialog built from an AlertMessageObject. onCreate inflates a layout, finds its
 * six child views one at a time, and fills in the title, the HTML message and an optional link
 * button from the object. The blocking, doNotShowAgainButton and button fields decide which
 * controls appear and which listeners get attached; each listener is built around this dialog. The
 * dialog is then made non-cancelable, so the back key and outside touches do not close it.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.viewbinding.ViewBindings;

import app.AlertMessageDismissListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AlertMessageDialog extends Dialog {
    /**
     * The activity provides the layout inflater in onCreate and is also the dialog's context. Both
     * fields are fixed at construction.
     */
    public final Activity activity;
    public final it.aruba.core.alertMessage.model.AlertMessageObject alertMessage;

    /**
     * Kotlin's Intrinsics checks both arguments, so a null activity or message throws before
     * anything is stored. The dialog takes the AppTheme style.
     */
    public AlertMessageDialog(Activity activity, it.aruba.core.alertMessage.model.AlertMessageObject object) {
        super(activity, it.aruba.pec.mobile.otp.R.style.AppTheme);
        Intrinsics.checkNotNullParameter(activity, "");
        Intrinsics.checkNotNullParameter(object, "");
        this.activity = activity;
        this.alertMessage = object;
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated with a null parent and attachToRoot false, so the view is
        // attached only later, through setContentView.
        View inflate = this.activity.getLayoutInflater().inflate(it.aruba.pec.mobile.otp.R.layout.alert_message, null, false);
        // Each child view is looked up in turn; the id of the first missing one is reported below
        int missingId = it.aruba.pec.mobile.otp.R.id.close;
        Button closeButton = ViewBindings.findChildViewById(inflate, it.aruba.pec.mobile.otp.R.id.close);
        if (closeButton != null) {
            // The layout root itself is used as the ScrollView and is passed to the binding twice:
            // once as the root view and once as the scroll container. A root of any other type
            // would throw ClassCastException here.
            ScrollView scrollView = (ScrollView) inflate;
            missingId = it.aruba.pec.mobile.otp.R.id.doNotShowAgain;
            Button doNotShowAgainButton = ViewBindings.findChildViewById(inflate, it.aruba.pec.mobile.otp.R.id.doNotShowAgain);
            if (doNotShowAgainButton != null) {
                missingId = it.aruba.pec.mobile.otp.R.id.logo;
                ImageView logo = ViewBindings.findChildViewById(inflate, it.aruba.pec.mobile.otp.R.id.logo);
                if (logo != null) {
                    missingId = it.aruba.pec.mobile.otp.R.id.message;
                    TextView message = ViewBindings.findChildViewById(inflate, it.aruba.pec.mobile.otp.R.id.message);
                    if (message != null) {
                        missingId = it.aruba.pec.mobile.otp.R.id.title;
                        TextView title = ViewBindings.findChildViewById(inflate, it.aruba.pec.mobile.otp.R.id.title);
                        if (title != null) {
                            missingId = it.aruba.pec.mobile.otp.R.id.urlButton;
                            Button urlButton = ViewBindings.findChildViewById(inflate, it.aruba.pec.mobile.otp.R.id.urlButton);
                            if (urlButton != null) {
                                AlertMessageBinding bind = new AlertMessageBinding(scrollView, closeButton, scrollView, doNotShowAgainButton, logo, message, title, urlButton);
                                Intrinsics.checkNotNullExpressionValue(bind, "");
                                setContentView(bind.rootView);
                                bind.title.setText(this.alertMessage.getTitle());
                                // The text is parsed as HTML in compact mode, so tags such as <b>
                                // are rendered as styling instead of appearing literally.
                                bind.message.setText(HtmlCompat.fromHtml(this.alertMessage.getText(), HtmlCompat.FROM_HTML_MODE_COMPACT));
                                it.aruba.core.alertMessage.model.ButtonObject button = this.alertMessage.getButton();
                                // The URL button stays hidden when there is no button or no text,
                                // or when the text is blank.
                                if ((button != null ? button.getText() : null) == null || StringsKt.isBlank(this.alertMessage.getButton().getText())) {
                                    bind.urlButton.setVisibility(View.GONE);
                                } else {
                                    bind.urlButton.setText(this.alertMessage.getButton().getText());
                                    bind.urlButton.setVisibility(View.VISIBLE);
                                    // Each listener attached in this method is given this dialog
                                    // instance.
                                    bind.urlButton.setOnClickListener(new AlertMessageUrlClickListener(this));
                                }

                                // A blocking alert hides both close and doNotShowAgain. Because
                                // the dialog is not cancelable, it then offers no close control of
                                // its own.
                                if (this.alertMessage.getBlocking()) {
                                    bind.close.setVisibility(View.GONE);
                                    bind.doNotShowAgain.setVisibility(View.GONE);
                                } else {
                                    bind.close.setOnClickListener(new AlertMessageCloseListener(this));
                                    // doNotShowAgain is made visible only here. Otherwise it keeps
                                    // the visibility set in the layout.
                                    if (this.alertMessage.getDoNotShowAgainButton()) {
                                        bind.doNotShowAgain.setVisibility(View.VISIBLE);
                                        bind.doNotShowAgain.setOnClickListener(new AlertMessageDismissListener(this));
                                    }
                                }
                                // This runs on the only path that completes normally, so the back
                                // key and touches outside the dialog never dismiss it.
                                setCancelable(false);
                                return;
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when one of the lookups above returned null. For example, if the
        // title view is absent, missingId still holds R.id.title and the message names that id's
        // resource entry.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
