/*
 * Draws a rounded corner as a quarter-circle arc whose radius is the corner size scaled by
 * interpolation.
 */
package o;

public final class ArcCornerTreatment extends CornerTreatment {
    float angle = -1.0f;

    public ArcCornerTreatment() {
    }

    @Override
    public final void getCornerPath(ShapePath shapePath, float angle, float interpolation,
                                    float size) {
        shapePath.reset(0.0f, size * interpolation, 180.0f, 90.0f);

        // The arc's bounding square is twice the radius: size 10 at interpolation 0.5 gives a
        // 10-unit square.
        float diameter = size * 2.0f * interpolation;
        shapePath.addArc(0, 0, diameter, diameter, 180.0f, 90.0f);
    }
}
