/*
 * Hides an alert message permanently when clicked. It reads the JSON object of hidden message ids
 * stored in preferences under "alertMessageIds" and adds the current message's id with the value
 * true. It then writes the object back and dismisses the dialog. AlertMessageManager reads this
 * same object and skips non-blocking messages whose id appears in it.
 */
package app;

import android.content.Context;
import android.view.View;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import kotlin.jvm.internal.Intrinsics;
import o.AlertMessageDialog;
import o.AppPreferences;

public final class AlertMessageDismissListener implements View.OnClickListener {
    private AlertMessageDialog dialog;

    public AlertMessageDismissListener(AlertMessageDialog alertMessageDialog) {
        this.dialog = alertMessageDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AlertMessageDialog alertMessageDialog = this.dialog;
        Intrinsics.checkNotNullParameter(alertMessageDialog, "");
        AppPreferences preferences = new AppPreferences((Context) alertMessageDialog.activity);
        ObjectNode hiddenIds = null;
        try {
            JsonNode readTree = new ObjectMapper().readTree(preferences.getPreferences().getString("alertMessageIds", null));
            Intrinsics.checkNotNullExpressionValue(readTree, "");
            hiddenIds = (ObjectNode) readTree;
        } catch (Exception e) {
            // A missing or unparsable stored value ends up here, as does one that is not a JSON
            // object, because the cast fails. The id is then added to a fresh empty object.
            hiddenIds = new ObjectMapper().createObjectNode();
        }
        String id = alertMessageDialog.alertMessage.getId();
        hiddenIds.put(id, true);
        preferences.getPreferences().edit().putString("alertMessageIds", hiddenIds.toString()).apply();
        alertMessageDialog.dismiss();
    }
}
