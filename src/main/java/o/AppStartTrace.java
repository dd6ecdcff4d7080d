/*
 * Source of a bindServiceAsUser wrapping SettingsModel.
 */
package o;

import com.usabilla.sdk.ubform.sdk.form.model.SettingsModel;

public interface AppStartTrace {
    bindServiceAsUser<SettingsModel> ICustomTabsCallback();
}
