/*
 * Exposes one accessor for a Play services Status object.
 */
package o;

import com.google.android.gms.common.api.Status;

public interface SideSheetBehavior {
    Status getStatus();
}
