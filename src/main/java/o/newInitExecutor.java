/*
 * Extends blockingGetToken; newFileIOExecutor stores the extraCallback() result when finalizing
 * such a list.
 */
package o;

import java.util.List;

public interface newInitExecutor extends blockingGetToken {
    public void ICustomTabsCallback(ConstantsMessagePayloadKeys element);

    public newInitExecutor extraCallback();

    public Object onActivityLayout(int index);

    public List<?> onActivityResized();
}
