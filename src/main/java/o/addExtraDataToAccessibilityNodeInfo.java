/*
 * Holds a list of requestRectangleOnScreen items, passed through a
 * createExceptionWithGenericMessage check on construction, along with two flags and an int that
 * start at false and zero.
 */
package o;

import java.util.List;

public final class addExtraDataToAccessibilityNodeInfo {
    boolean ICustomTabsCallback;
    int extraCallback;
    boolean onActivityLayout;
    final List<requestRectangleOnScreen> onActivityResized;

    public addExtraDataToAccessibilityNodeInfo(List<requestRectangleOnScreen> list) {
        createExceptionWithGenericMessage.ICustomTabsCallback(list, "");
        this.onActivityResized = list;
    }
}
