/*
 * Evaluates a piecewise linear curve through sample points: xs holds ascending sample positions
 * and ys holds one row of values per position. Inside the range, values come from interpolating
 * between neighbouring samples. Outside it, extrapolateLinear chooses between extending the end
 * segment's slope and holding the end value. getValue uses only the first column, while getValues,
 * getFloatValues and getDerivative cover every column.
 */
package o;

public final class SplineCurve extends Curve {
  private double startSlope = Double.NaN;
  private boolean extrapolateLinear = true;
  private double[] scratch;
  private double[] xs;
  private double[][] ys;

  public SplineCurve(double[] times, double[][] values) {
    int timePoints = times.length;
    int dimensions = values[0].length;

    // scratch holds one slope per column for extrapolation in getValues and getFloatValues, and it
    // is reused across calls.
    this.scratch = new double[dimensions];
    // The arrays are kept by reference, so later changes by the caller alter the curve.
    this.xs = times;
    this.ys = values;

    if (dimensions > 2) {
      for (int i = 0; i < times.length; i++) {
        double y = values[i][0];
      }
      startSlope = 0;
    }
  }

  @Override
  public final double getValue(double x) {
    double[] xb = xs;
    int n = xb.length;
    double[][] yb = ys;

    // Handle the outside intervals:
    if (extrapolateLinear) {
      if (x <= xb[0]) {
        return ys[0][0] + (x - xs[0]) * getSlope(xb[0], 0);
      }

      // Above the last sample, the last segment's slope applies: getValue(5) gives 6 + 1·1 = 7 for
      // the same data.
      if (x >= xb[n - 1]) {
        return ys[n - 1][0] + (x - xs[n - 1]) * getSlope(xb[n - 1], 0);
      }
    } else {
      if (x <= xb[0]) {
        return yb[0][0];
      }
      if (x >= xb[n - 1]) {
        return yb[n - 1][0];
      }
    }

    // Find the curve segment:
    for (int i = 0; i < xb.length - 1; i++) {
      double xn = xb[i];

      if (x == xn) {
        return ys[i][0];
      }

      double xnp1 = xb[i + 1];

      if (x < xnp1) {
        double u = (x - xn) / (xnp1 - xn);
        return (yb[i][0]) * (1d - u) + (yb[i + 1][0]) * u;
      }
    }
    // Reached only when no comparison succeeds, for example when x is NaN.
    return 0d;
  }

  @Override
  public final void getDerivative(double x, double[] out) {
    double[] xb = xs;
    int n = xb.length;
    double[][] yb = ys;
    int dimensions = yb[0].length;
    // Clamps x into the sample range so that points outside it take the first or last segment's
    // slope.
    double xmax = xb[0];
    double xmin = xb[n - 1];

    if (x <= xmax) {
      x = xmax;
    } else if (x >= xmin) {
      x = xmin;
    }

    // Each column's slope is the difference quotient of the segment holding x, so out needs room
    // for one entry per column.
    for (int i = 0; i < n - 1; i++) {
      xmax = xb[i + 1];

      if (x <= xmax) {
        double xn = xb[i];

        for (int j = 0; j < dimensions; j++) {
          double yn = yb[i][j];
          out[j] = (yb[i + 1][j] - yn) / (xmax - xn);
        }

        return;
      }
    }
  }

  private double getSlope(double x, int dimension) {
    double[] xb = xs;
    int n = xb.length;
    double xmax = xb[0];
    double xmin = xb[n - 1];

    // Uses the same clamping and segment search as getDerivative, but only for the first column.
    if (x < xmax) {
      x = xmax;
    } else if (x >= xmin) {
      x = xmin;
    }

    for (int i = 0; i < n - 1; i++) {
      xmax = xb[i + 1];

      if (x <= xmax) {
        double xn = xb[i];
        double yn = ys[i][0];
        return (ys[i + 1][0] - yn) / (xmax - xn);
      }
    }
    return 0d;
  }

  @Override
  public final void getFloatValues(double x, float[] value) {
    double[] xb = xs;
    int n = xb.length;
    double[][] yb = ys;
    int dimensions = yb[0].length;

    // Handle the outside intervals:
    if (extrapolateLinear) {
      if (x <= xb[0]) {
        // Fills scratch with the first segment's per-column slopes before each column is extended.
        getDerivative(xb[0], scratch);

        for (int i = 0; i < dimensions; i++) {
          value[i] = (float) (ys[0][i] + (x - xs[0]) * scratch[i]);
        }
        return;
      }

      if (x >= xb[n - 1]) {
        getDerivative(xb[n - 1], scratch);

        for (int i = 0; i < dimensions; i++) {
          value[i] = (float) (ys[n - 1][i] + (x - xs[n - 1]) * scratch[i]);
        }
        return;
      }
    } else {
      if (x <= xb[0]) {
        for (int i = 0; i < dimensions; i++) {
          value[i] = (float) yb[0][i];
        }
        return;
      }
      if (x >= xb[n - 1]) {
        for (int i = 0; i < dimensions; i++) {
          value[i] = (float) yb[n - 1][i];
        }
        return;
      }
    }

    // Find the curve segment:
    for (int i = 0; i < xb.length - 1; i++) {
      double xn = xb[i];

      // This copy does not return. With ascending samples the check below then holds with u = 0
      // and writes the same values.
      if (x == xn) {
        for (int j = 0; j < dimensions; j++) {
          value[j] = (float) ys[i][j];
        }
      }

      double xnp1 = xb[i + 1];
      if (x < xnp1) {
        double u = (x - xn) / (xnp1 - xn);

        for (int j = 0; j < dimensions; j++) {
          value[j] = (float) ((yb[i][j]) * (1d - u) + (yb[i + 1][j]) * u);
        }

        return;
      }
    }

    return;
  }

  @Override
  public final void getValues(double x, double[] value) {
    double[] xb = xs;
    int n = xb.length;
    double[][] yb = ys;
    int dimensions = yb[0].length;

    // Handle the outside intervals:
    if (extrapolateLinear) {
      if (x <= xb[0]) {
        getDerivative(xb[0], scratch);

        for (int i = 0; i < dimensions; i++) {
          value[i] = ys[0][i] + (x - xs[0]) * scratch[i];
        }

        return;
      }

      if (x >= xb[n - 1]) {
        getDerivative(xb[n - 1], scratch);

        for (int i = 0; i < dimensions; i++) {
          value[i] = ys[n - 1][i] + (x - xs[n - 1]) * scratch[i];
        }

        return;
      }
    } else {
      if (x <= xb[0]) {
        for (int i = 0; i < dimensions; i++) {
          value[i] = yb[0][i];
        }
        return;
      }
      if (x >= xb[n - 1]) {
        for (int i = 0; i < dimensions; i++) {
          value[i] = yb[n - 1][i];
        }
        return;
      }
    }

    // Find the curve segment:
    for (int i = 0; i < xb.length - 1; i++) {
      double xn = xb[i];

      if (x == xn) {
        for (int j = 0; j < dimensions; j++) {
          value[j] = ys[i][j];
        }
      }

      double xnp1 = xb[i + 1];
      if (x < xnp1) {
        double u = (x - xn) / (xnp1 - xn);

        for (int j = 0; j < dimensions; j++) {
          value[j] = (yb[i][j]) * (1d - u) + (yb[i + 1][j]) * u;
        }

        return;
      }
    }

    return;
  }

  @Override
  public final double[] getXs() {
    // Returns the stored array itself, not a copy.
    return xs;
  }
}
