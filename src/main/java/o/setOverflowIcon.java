/*
 * Parses a list of numbers from a definition string and builds a setUiOptions curve over evenly
 * spaced times from 0 to 1. The curve is padded with copies shifted one period before and after.
 * Both overridden methods evaluate that curve, one through ICustomTabsCallback with index 0 and
 * one through onActivityResized.
 */
package o;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.util.Arrays;

public final class setOverflowIcon extends setMenuPrepared {
    private setUiOptions spline;

    setOverflowIcon(String definition) {
        this.onActivityResized = definition;
        // Sized at half the string length as an upper bound, then trimmed to the parsed count by
        // Arrays.copyOf.
        double[] parsed = new double[(definition.length() / 2)];
        // Values sit between '(' and ')' separated by ','; 40, 44 and 41 are those character
        // codes.
        int start = definition.indexOf(40) + 1;
        int comma = definition.indexOf(44, start);
        int i = 0;
        while (comma != -1) {
            parsed[i] = Double.parseDouble(definition.substring(start, comma).trim());
            start = comma + 1;
            comma = definition.indexOf(44, start);
            i++;
        }
        parsed[i] = Double.parseDouble(definition.substring(start, definition.indexOf(41, start)).trim());
        int count = i + 1;
        double[] values = Arrays.copyOf(parsed, count);
        // For (0, 0.5, 1): last 2, d 0.5, size 7, times -1, -0.5, 0, 0.5, 1, 1.5, 2 and points
        // -1.5, -0.5, 0, 0.5, 1, 1.5, 2.
        int size = (values.length * 3) - 2;
        int last = values.length - 1;
        double d = 1.0d / ((double) last);
        double[][] points = (double[][]) Array.newInstance(double.class, size, 1);
        double[] times = new double[size];
        // Each value is placed in the middle third and mirrored shifted by one period on both sides
        for (int k = 0; k < values.length; k++) {
            points[k + last][0] = values[k];
            times[k + last] = ((double) k) * d;
            if (k > 0) {
                int upper = (last * 2) + k;
                points[upper][0] = values[k] + 1.0d;
                times[upper] = (((double) k) * d) + 1.0d;
                points[k - 1][0] = (values[k] - 1.0d) - d;
                times[k - 1] = ((((double) k) * d) - 1.0d) - d;
            }
        }
        setUiOptions curve = new setUiOptions(times, points);
        // Prints the curve's values at 0 and 1 to standard output on every construction.
        PrintStream firstOut = System.out;
        StringBuilder first = new StringBuilder();
        first.append(" 0 ");
        first.append(curve.onActivityResized(0.0d));
        firstOut.println(first.toString());
        PrintStream secondOut = System.out;
        StringBuilder second = new StringBuilder();
        second.append(" 1 ");
        second.append(curve.onActivityResized(1.0d));
        secondOut.println(second.toString());
        this.spline = curve;
    }

    @Override // o.setMenuPrepared
    public final double ICustomTabsCallback(double d) {
        return this.spline.ICustomTabsCallback(d, 0);
    }

    @Override // o.setMenuPrepared
    public final double onActivityLayout(double d) {
        return this.spline.onActivityResized(d);
    }
}
