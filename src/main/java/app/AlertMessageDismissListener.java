package app;

import android.content.Context;
import android.view.View;

import com.fasterxml.jackson.databind.ObjectMapper;

public final class AlertMessageDismissListener implements View.OnClickListener {
    private AlertMessageDialog dialog;

    public AlertMessageDismissListener(AlertMessageDialog alertMessageDialog) {
        this.dialog = alertMessageDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AlertMessageDialog alertMessageDialog = this.dialog;
        Checks.checkParameterNotNull(alertMessageDialog, "");
        AppPreferences preferences = new AppPreferences((Context) alertMessageDialog.activity);
        JsonObjectNode hiddenIds = null;
        try {
            JsonTree readTree = new ObjectMapper().readTree(preferences.sharedPreferences.getString("alertMessageIds", null));
            Checks.checkResultNotNull(readTree, "");
            hiddenIds = (JsonObjectNode) readTree;
        } catch (Exception e) {
            hiddenIds = new ObjectMapper().createObjectNode();
        }
        String id = alertMessageDialog.alertMessage.getId();
        NodeFactory children = hiddenIds.nodeFactory;
        hiddenIds.fields.put(id, NodeFactory.booleanValue(true));
        // apply() saves asynchronously. The dialog is dismissed without waiting for the write to
        // finish.
        preferences.sharedPreferences.edit().putString("alertMessageIds", new ObjectMapper().writeValueAsString(hiddenIds)).apply();
        alertMessageDialog.dismiss();
    }
}
