/*
 * Contract for computing page indexes and reacting to a transition between two string identifiers
 * with a form model and a trace.
 */
package o;

import com.usabilla.sdk.ubform.sdk.form.model.FormModel;

public interface isValidTrace {
    int extraCallbackWithResult(int i);

    int onActivityLayout();

    void ICustomTabsCallback(String first, String second, FormModel formModel, Trace trace);

    boolean onActivityLayout(String first, String second);
}
