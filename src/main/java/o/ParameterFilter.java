/*
 * Selects the parameters of a logParameterValueDoesNotExist whose onActivityResized kind is
 * updateLastFetchAsFailed.onActivityLayout.VALUE, and returns them in their original order in a
 * new list.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ParameterFilter
{
    public static final List<updateLastFetchAsFailed> filterParameters(final logParameterValueDoesNotExist<?> logParameterValueDoesNotExist) {
        createExceptionWithGenericMessage.ICustomTabsCallback(logParameterValueDoesNotExist, "");
        final Collection collection = new ArrayList();
        for (final Object next : logParameterValueDoesNotExist.getParameters()) {
            // Every element is cast, so an element of any other type throws ClassCastException;
            // the kinds are compared by identity.
            if (((updateLastFetchAsFailed)next).onActivityResized() == updateLastFetchAsFailed.onActivityLayout.VALUE) {
                collection.add(next);
            }
        }
        return (List<updateLastFetchAsFailed>)collection;
    }
}
