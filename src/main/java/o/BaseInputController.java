/*
 * Base class for controllers bound to a prepareBaseDir host. The constructor copies the host's
 * context, getInterfaceDescriptor and onWarmupCompleted values into fields. Every hook defaults to
 * doing nothing or returning false, zero or null; isMode alone returns true. A subclass therefore
 * overrides only the hooks it uses, and notifyHost lets it call the host's onActivityResized with
 * false.
 */
package o;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.EditText;

abstract class BaseInputController {
    final Context context;
    final getCommonFiles descriptor;
    final prepareBaseDir host;
    final CrashlyticsReportSessionEventApplicationBuilder sessionBuilder;

    /**
     * The descriptor and session builder are read from the host only once, here, so a later
     * reassignment of those host fields is not seen by this controller.
     */
    BaseInputController(prepareBaseDir baseDir) {
        this.descriptor = baseDir.getInterfaceDescriptor;
        this.host = baseDir;
        this.context = baseDir.getContext();
        this.sessionBuilder = baseDir.onWarmupCompleted;
    }

    final void notifyHost() {
        this.host.onActivityResized(false);
    }

    void onAttach() {
    }

    boolean isEnabled() {
        return false;
    }

    boolean isVisible() {
        return false;
    }

    View.OnClickListener createClickListener() {
        return null;
    }

    void bindEditText(EditText editText) {
    }

    View.OnFocusChangeListener createFocusListener() {
        return null;
    }

    View.OnFocusChangeListener createFocusHandler() {
        return null;
    }

    void onAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
    }

    boolean asBinder() {
        return false;
    }

    int getMode() {
        return 0;
    }

    /**
     * Unlike the other defaults, this accepts every value of i, so a subclass that does not
     * override it matches any mode.
     */
    boolean isMode(int i) {
        return true;
    }

    int getSize() {
        return 0;
    }

    void applyResource(setStatusBarBackgroundResource resource) {
    }

    void setHidden(boolean z) {
    }

    void onReady() {
    }

    void onNavigate() {
    }

    getLifecycleRegistryannotations.ICustomTabsCallback getLifecycle() {
        return null;
    }

    void onRefresh() {
    }

    boolean isUnminimized() {
        return false;
    }

    boolean isWarmedUp() {
        return false;
    }
}
