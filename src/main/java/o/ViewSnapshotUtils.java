/*
 * Builds an ImageView snapshot of a transitioning view placed in scene-root coordinates, and
 * merges two animators into one. Bounds are mapped through a matrix, the view is drawn through it
 * into a bitmap capped near one million pixels, and the ImageView is laid out at the mapped
 * bounds.
 */
package o;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Picture;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

final class ViewSnapshotUtils {
    /**
     * Evaluated once at class load; API 28 and up records through a Picture.
     */
    private static final boolean supportsPicture = Build.VERSION.SDK_INT >= 28;

    static View createSnapshot(ViewGroup sceneRoot, View transitioningView, View decorView) {
        Matrix matrix = new Matrix();
        // Starts from the decor view's negative scroll, then adds the view-to-global and
        // global-to-scene-root steps through ViewMatrixHelper.
        matrix.setTranslate(-decorView.getScrollX(), -decorView.getScrollY());
        ViewMatrixHelper.transformMatrixToGlobal(transitioningView, matrix);
        ViewMatrixHelper.transformMatrixToLocal(sceneRoot, matrix);
        // The view's own size mapped through the matrix gives its bounds in scene-root
        // coordinates, which fix the layout position below.
        RectF rectF = new RectF(0.0f, 0.0f, transitioningView.getWidth(), transitioningView.getHeight());
        matrix.mapRect(rectF);
        int left = Math.round(rectF.left);
        int top = Math.round(rectF.top);
        int right = Math.round(rectF.right);
        int bottom = Math.round(rectF.bottom);
        ImageView imageView = new ImageView(transitioningView.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // With neither the view nor the scene root attached, no bitmap is drawn and an empty
        // ImageView is still sized and placed.
        boolean isAttachedToWindow = transitioningView.isAttachedToWindow();
        boolean sceneRootAttached = sceneRoot != null && sceneRoot.isAttachedToWindow();
        ViewGroup viewGroup = null;
        int i = 0;

        Bitmap bitmap = null;
        if (isAttachedToWindow || sceneRootAttached) {
            if (!isAttachedToWindow) {
                // A detached view is drawn from the scene root's overlay and put back afterwards
                viewGroup = (ViewGroup) transitioningView.getParent();
                // The index is saved so the view returns to the same position in its parent at the
                // end.
                i = viewGroup.indexOfChild(transitioningView);
                sceneRoot.getOverlay().add(transitioningView);
            }

            int width = Math.round(rectF.width());
            int height = Math.round(rectF.height());
            if (width > 0 && height > 0) {
                // Caps the bitmap at 1048576 pixels: 2000 by 1000 gives scale 0.524288 and a 1049
                // by 524 bitmap, while 500 by 400 keeps scale 1.
                float scale = Math.min(1.0f, 1048576.0f / (width * height));
                int bitmapWidth = Math.round(width * scale);
                int bitmapHeight = Math.round(height * scale);
                // Applied after the earlier transforms, these move the mapped top-left to the
                // origin and shrink the drawing to the bitmap size.
                matrix.postTranslate(-rectF.left, -rectF.top);
                matrix.postScale(scale, scale);
                if (supportsPicture) {
                    Picture picture = new Picture();
                    Canvas beginRecording = picture.beginRecording(bitmapWidth, bitmapHeight);
                    beginRecording.concat(matrix);
                    transitioningView.draw(beginRecording);
                    picture.endRecording();
                    bitmap = PictureHelper.fromPicture(picture);
                } else {
                    Bitmap createBitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(createBitmap);
                    canvas.concat(matrix);
                    transitioningView.draw(canvas);
                    bitmap = createBitmap;
                }
            }
            if (!isAttachedToWindow) {
                sceneRoot.getOverlay().remove(transitioningView);
                viewGroup.addView(transitioningView, i);
            }
        }
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        }
        // 1073741824 is View.MeasureSpec.EXACTLY, so the view is sized to the full mapped bounds
        // however small the bitmap is, and CENTER_CROP scales it to fill.
        imageView.measure(View.MeasureSpec.makeMeasureSpec(right - left, 1073741824), View.MeasureSpec.makeMeasureSpec(bottom - top, 1073741824));
        imageView.layout(left, top, right, bottom);
        return imageView;
    }

    /**
     * Returns the other animator when either is null, and null when both are; otherwise both play
     * together in a new AnimatorSet.
     */
    static Animator mergeAnimators(Animator animator, Animator animator2) {
        if (animator == null) {
            return animator2;
        }
        if (animator2 == null) {
            return animator;
        }
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animator, animator2);
        return animatorSet;
    }

    /**
     * Bitmap.createBitmap(Picture) exists only from API 28, so this runs only when supportsPicture
     * is true.
     */
    static class PictureHelper {
        static Bitmap fromPicture(Picture picture) {
            return Bitmap.createBitmap(picture);
        }
    }
}
