package o;

import android.content.Context;

public final class ProvidedInstanceFactory implements ReportQueue1 {
    private final ReportQueue1 contextProvider;
    private final ReportQueue1 dataProvider;
    private final ReportQueue1 settingsProvider;

    @Override
    public final Object ICustomTabsCallback() {
        Object data = this.dataProvider.ICustomTabsCallback();
        getSettingsSync settings = (getSettingsSync) this.settingsProvider.ICustomTabsCallback();
        Context context = ((SettingsJsonParser) this.contextProvider).onActivityLayout.extraCallback;
        if (context != null) {
            return new buildInstanceIdentifierChanged((buildSessionDataFrom) data, settings, context);
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    public ProvidedInstanceFactory(ReportQueue1 dataProvider, ReportQueue1 settingsProvider, ReportQueue1 contextProvider) {
        this.dataProvider = dataProvider;
        this.settingsProvider = settingsProvider;
        this.contextProvider = contextProvider;
    }
}
