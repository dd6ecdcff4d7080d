package o;

import java.util.Arrays;
import java.util.Comparator;

/**
 * Orders script values for sorting: undefined values last, then by the supplied sort function,
 * otherwise by string comparison.
 */
final class ComponentOrderComparator implements Comparator {

    private final FunctionValue sorter;
    private final ExecutionContext sortKey;

    ComponentOrderComparator(FunctionValue sorter, ExecutionContext sortKey) {
        this.sorter = sorter;
        this.sortKey = sortKey;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        ScriptValue e1 = (ScriptValue) o1;
        ScriptValue e2 = (ScriptValue) o2;
        // Undefined values sort after all others
        if (e1 instanceof UndefinedValue) {
            return( e2 instanceof UndefinedValue) ? 0 : 1;
        } else if (e2 instanceof UndefinedValue) {
            return -1;
        }

        FunctionValue sorter = this.sorter;

        // Without a sort function, compare the string forms
        if (sorter == null) {
            return e1.asString().compareTo(e2.asString());
        }

        ExecutionContext sortKey = this.sortKey;
        // The sort function receives (e1, e2) in that order, and only the sign of its numeric
        // result decides the order.
        double result = sorter.invoke(sortKey, Arrays.asList(e1, e2)).asNumber().doubleValue();
        return result < 0 ? -1 : (result > 0 ? 1 : 0);
    }
}
