package o;

import com.usabilla.sdk.ubform.sdk.form.model.UbInternalTheme;

/**
 * Consumes a {@link UbInternalTheme}.
 */
public interface ThemeConsumer extends FirebasePerformanceModule_ProvidesConfigResolverFactory {

    /**
     * Applies the given theme.
     *
     * @param theme             The theme to apply.
     * @param themedDataVisitor The visitor passed along with the theme.
     */
    void applyTheme(UbInternalTheme theme, FirebasePerformanceModule_ProvidesTransportFactoryProviderFactory themedDataVisitor);

}
