/*
 * Click listener that hands every click on its view to CpuMetricController.toggle, using the
 * controller given at construction.
 */
package o;

import android.view.View;

public final class CpuMetricClickListener implements View.OnClickListener
{
    private CpuMetricController controller;
    
    public CpuMetricClickListener(final CpuMetricController controller) {
        this.controller = controller;
    }
    
    @Override
    public final void onClick(final View view) {
        CpuMetricController.toggle(this.controller);
    }
}
