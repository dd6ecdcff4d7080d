/*
 * Declares two nested callback contracts that work as a pair. The first yields a FormModel and
 * takes string and item inputs; the second takes theme, list, index, progress and presenter
 * updates.
 */
package o;

import com.usabilla.sdk.ubform.sdk.form.model.FormModel;
import com.usabilla.sdk.ubform.sdk.form.model.UbInternalTheme;

import java.util.List;

public interface isValidCounterValue {

    /**
     * The type argument ties this contract to the extraCallbackWithResult contract declared below,
     * so an implementation is bound to that partner type.
     */
    public interface onActivityResized extends FirebasePerformanceModule_ProvidesFirebaseInstallationsFactory<extraCallbackWithResult> {
        void extraCallback();

        void extraCallback(FirebasePerformanceModule_ProvidesTransportFactoryProviderFactory historyItem);

        FormModel onActivityLayout();

        void onActivityResized(String str);
    }

    public interface extraCallbackWithResult {
        void ICustomTabsCallback(int i);

        void ICustomTabsCallback(List<createWithId> list);

        void onActivityResized();

        void onActivityResized(int i);

        void setFormPresenter(isValidScreenTrace isvalidscreentrace);

        void setInsetBufferView();

        void setTheme(UbInternalTheme ubInternalTheme);

        /**
         * All three progress values are passed as plain ints, and their order matters to
         * implementations.
         */
        void setupProgressBar(int first, int second, int third);
    }
}
