/*
 * Item model exposing title, subtitle, location, enabled flag and nested child models.
 */
package o;

import java.util.List;

public interface ItemSummary extends TargetingOptionsModel {
    getMax getLocation();

    String getSubtitle();

    String getTitle();

    List<TargetingOptionsModel> getItems();

    boolean isEnabled();
}
