/*
 * Supplies settings as a Task of SettingsModel, delegating each getSettings call to the
 * SettingsSource given at construction.
 */
package o;

import com.usabilla.sdk.ubform.sdk.form.model.SettingsModel;

public final class SettingsProvider implements SettingsSupplier
{
    private final SettingsSource source;
    
    public SettingsProvider(final SettingsSource source) {
        this.source = source;
    }
    
    @Override
    public final Task<SettingsModel> getSettings() {
        return this.source.loadSettings();
    }
}
