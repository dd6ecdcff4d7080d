/*
 * Inflates a tooltip layout, keeps its message TextView, and prepares window layout parameters
 * titled with the class name and tagged with the app's package. hide detaches the view from the
 * window manager only when it is attached.
 */
package o;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

final class TooltipPopup
{

	final View contentView;
	final Context context;
	final Rect bounds = new Rect();
	final int location[] = new int[2];
	final TextView messageView;
	final int screenLocation[] = new int[2];
	final android.view.WindowManager.LayoutParams layoutParams = new android.view.WindowManager.LayoutParams();

	TooltipPopup(Context tooltipcontext)
	{
		context = tooltipcontext;
		// Inflating with a null root leaves the view without a parent, the state hide tests for to
		// tell whether it is showing.
		contentView = LayoutInflater.from(context).inflate(it.aruba.pec.mobile.otp.R.layout.abc_tooltip, null);
		messageView = (TextView)contentView.findViewById(it.aruba.pec.mobile.otp.R.id.message);
		layoutParams.setTitle(getClass().getSimpleName());
		layoutParams.packageName = context.getPackageName();
		layoutParams.type = 1002;
		layoutParams.width = -2;
		layoutParams.height = -2;
		layoutParams.format = -3;
		layoutParams.windowAnimations = it.aruba.pec.mobile.otp.R.style.Animation_AppCompat_Tooltip;
		layoutParams.flags = 24;
	}

	final void hide()
	{
		// Makes hide a no-op on a popup whose view is not attached, so calling it twice or before
		// showing skips removeView.
		if (contentView.getParent() != null)
		{
			((WindowManager)context.getSystemService("window")).removeView(contentView);
		}
	}
}
