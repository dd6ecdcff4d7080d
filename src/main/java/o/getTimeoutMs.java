/*
 * Carries out getSequence's view operations by calling the View methods for bounds, transition
 * alpha, transition visibility and matrix transforms directly.
 */
package o;

import android.graphics.Matrix;
import android.view.View;

class getTimeoutMs extends getSequence {
    getTimeoutMs() {
    }

    @Override
    public void ICustomTabsCallback(View view, int i, int i2, int i3, int i4) {
        // Sets all four bounds in one call, in the order left, top, right, bottom; this and the
        // other View methods used here are public API from Android 10 (API 29).
        view.setLeftTopRightBottom(i, i2, i3, i4);
    }

    @Override
    public float extraCallbackWithResult(View view) {
        return view.getTransitionAlpha();
    }

    @Override
    public void onActivityLayout(View view, float f) {
        view.setTransitionAlpha(f);
    }

    @Override
    public void onActivityResized(View view, int i) {
        view.setTransitionVisibility(i);
    }

    @Override
    public void HA_(View view, Matrix matrix) {
        // Changes the given matrix in place so that it maps view-local coordinates to on-screen
        // coordinates.
        view.transformMatrixToGlobal(matrix);
    }

    @Override
    public void HB_(View view, Matrix matrix) {
        // The inverse of the method above: the matrix is changed in place to map on-screen
        // coordinates to view-local ones.
        view.transformMatrixToLocal(matrix);
    }
}
