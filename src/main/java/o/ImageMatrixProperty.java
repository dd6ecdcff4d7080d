/*
 * Animatable property that reads and writes an ImageView's image matrix, so property animators can
 * drive it.
 */
package o;

import android.graphics.Matrix;
import android.util.Property;
import android.widget.ImageView;

public final class ImageMatrixProperty extends Property<ImageView, Matrix> {
    private final Matrix matrix = new Matrix();

    @Override // android.util.Property
    public final Matrix get(ImageView imageView) {
        // Copies into one reused Matrix, so each get overwrites the object returned by the last
        // one. Callers must copy it if they keep it.
        this.matrix.set(imageView.getImageMatrix());
        return this.matrix;
    }

    @Override // android.util.Property
    public final void set(ImageView imageView, Matrix value) {
        imageView.setImageMatrix(value);
    }

    public ImageMatrixProperty() {
        super(Matrix.class, "imageMatrixProperty");
    }
}
