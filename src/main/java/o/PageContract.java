/*
 * Declares the two sides of a form page. PageView builds buttons and shows fields, titles,
 * progress and styling. AttributeHost is the presenter that the view reports user actions and
 * field changes to.
 */
package o;

import android.view.View;
import android.widget.Button;

import com.usabilla.sdk.ubform.sdk.banner.BannerConfigNavigation;
import com.usabilla.sdk.ubform.sdk.form.model.UbInternalTheme;

import java.util.List;
import java.util.Map;

import org.json.JSONException;

public interface PageContract {

    public interface PageView {
        Button createNavigationButton(BannerConfigNavigation bannerConfigNavigation, UbInternalTheme ubInternalTheme);

        Button createSecondaryButton(String str, UbInternalTheme ubInternalTheme);

        Button createTextButton(String str, UbInternalTheme ubInternalTheme);

        void setProgress(int i);

        void showMessage(String str);

        void addFieldView(View view);

        void scrollToPosition(int i);

        void applyPageStyle(int i, String str, UbInternalTheme ubInternalTheme);

        void applyTheme(UbInternalTheme ubInternalTheme, boolean z);

        void setTitle(String str, UbInternalTheme ubInternalTheme);

        /**
         * BasePagePresenter passes true for the flag on banner pages and catches the
         * JSONException.
         */
        void showFields(List<? extends FieldModel<?>> list, boolean z) throws JSONException;
    }

    /**
     * BasePagePresenter implements attach, detach, value changes and the two map getters, and
     * leaves the remaining methods to its subclasses.
     */
    public interface AttributeHost extends BasePresenter<PageView> {
        void onContinue();

        void onFieldValueChanged(String str, List<String> list);

        void onClose();

        void onViewReady();

        void handleAction(PageAction pageAction);

        Map<String, List<String>> getFieldValues();

        Map<String, FieldRule> getFieldRules();

        int getPageIndex();
    }
}
