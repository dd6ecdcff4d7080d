/*
 * Reworks a ProgressBar's styled drawables. applyStyle reads the indeterminate and progress
 * drawables from the style, and tintAnimationDrawable rebuilds animation frames. tintDrawable
 * recursively copies layer drawables and replaces bitmap drawables with round-cornered shapes
 * filled by a tiled bitmap shader. Layers with the progress or secondary progress id are wrapped
 * in ClipDrawable, so their drawn part follows the drawable level. The first bitmap met is kept in
 * tileBitmap for getTileBitmap.
 */
package o;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.graphics.drawable.shapes.Shape;
import android.util.AttributeSet;
import android.widget.ProgressBar;

class ProgressBarDrawableHelper {
    static class LayerCopier {

        /**
         * Carries the gravity, size and every inset of layer i from source to target, so the
         * rebuilt LayerDrawable lays out like the original.
         */
        public static void copyLayerProperties(LayerDrawable source, LayerDrawable target, int i) {
            target.setLayerGravity(i, source.getLayerGravity(i));
            target.setLayerWidth(i, source.getLayerWidth(i));
            target.setLayerHeight(i, source.getLayerHeight(i));
            target.setLayerInsetLeft(i, source.getLayerInsetLeft(i));
            target.setLayerInsetRight(i, source.getLayerInsetRight(i));
            target.setLayerInsetTop(i, source.getLayerInsetTop(i));
            target.setLayerInsetBottom(i, source.getLayerInsetBottom(i));
            target.setLayerInsetStart(i, source.getLayerInsetStart(i));
            target.setLayerInsetEnd(i, source.getLayerInsetEnd(i));
        }

        LayerCopier() {
        }
    }


    /**
     * applyStyle reads index 0 as the indeterminate drawable and index 1 as the progress drawable.
     */
    private static final int ATTRS[] = {
        android.R.attr.indeterminateDrawable, android.R.attr.progressDrawable
    };
    private Bitmap tileBitmap;
    private final ProgressBar progressBar;

    ProgressBarDrawableHelper(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    private Shape createRoundRectShape() {
        // Eight radii, an x and a y of 5 for each of the four corners, with no inner rectangle.
        return new RoundRectShape(new float[] {
            5F, 5F, 5F, 5F, 5F, 5F, 5F, 5F
        }, null, null);
    }

    /**
     * The TypedArray is recycled at the end, so it must not be used after this method. The
     * top-level progress drawable is passed with clipping off, so only inner progress layers get
     * clipped.
     */
    void applyStyle(AttributeSet attrs, int i) {
        Context context = progressBar.getContext();
        StyledAttributes attributes = new StyledAttributes(context,
                context.obtainStyledAttributes(attrs, ATTRS, i, 0));
        Drawable drawable = attributes.getDrawableAt(0);
        if (drawable != null)
            progressBar.setIndeterminateDrawable(tintAnimationDrawable(drawable));
        drawable = attributes.getDrawableAt(1);
        if (drawable != null)
            progressBar.setProgressDrawable(tintDrawable(drawable, false));
        attributes.typedArray.recycle();
    }

    /**
     * Null until tintDrawable has processed a BitmapDrawable.
     */
    Bitmap getTileBitmap() {
        return tileBitmap;
    }

    Drawable tintDrawable(Drawable drawable, boolean flag) {
        // The wrapper itself is returned; recursing into its content can only record tileBitmap.
        if (drawable instanceof WrappingDrawable)  {
            Drawable wrapped = ((WrappingDrawable)drawable).getWrappedDrawable();
            if (wrapped != null)
                tintDrawable(wrapped, flag);
            return drawable;
        }
        if (drawable instanceof LayerDrawable) {
            LayerDrawable layers = (LayerDrawable)drawable;
            int count = layers.getNumberOfLayers();
            Drawable layerDrawables[] = new Drawable[count];
            for (int i = 0; i < count; i++) {
                int id = layers.getId(i);
                boolean clip;
                // Only the progress and secondary progress layers are clipped; every other layer
                // is drawn whole.
                if (id == android.R.id.progress || id == android.R.id.secondaryProgress)
                    clip = true;
                else
                    clip = false;
                layerDrawables[i] = tintDrawable(layers.getDrawable(i), clip);
            }

            // The copy holds the converted drawables in the same order. Each layer then gets its
            // id and layout properties back, so lookups by id still work.
            LayerDrawable copy = new LayerDrawable(layerDrawables);
            for (int l = 0; l < count; l++) {
                copy.setId(l, layers.getId(l));
                LayerCopier.copyLayerProperties(layers, copy, l);
            }

            return copy;
        }
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable)drawable;
            Bitmap bitmap = bitmapDrawable.getBitmap();
            if (tileBitmap == null)
                tileBitmap = bitmap;
            // The shader repeats the bitmap horizontally and clamps it vertically, and the
            // original paint's color filter is carried over.
            drawable = new ShapeDrawable(createRoundRectShape());
            BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);
            ((ShapeDrawable)drawable).getPaint().setShader(shader);
            ((ShapeDrawable)drawable).getPaint().setColorFilter(bitmapDrawable.getPaint().getColorFilter());
            // When clipping is requested, the shape is wrapped so that the drawable level decides
            // how much of it shows.
            if (flag)
                return new ClipDrawable(drawable, 3, 1);
        }
        return drawable;
    }

    private Drawable tintAnimationDrawable(Drawable drawable) {
        Object animation;
        // Anything other than an AnimationDrawable is returned unchanged.
        if (drawable instanceof AnimationDrawable) {
            animation = (AnimationDrawable)drawable;
            int frameCount = ((AnimationDrawable) (animation)).getNumberOfFrames();
            drawable = new AnimationDrawable();
            ((AnimationDrawable) (drawable)).setOneShot(((AnimationDrawable) (animation)).isOneShot());
            int i = 0;
            while (i < frameCount)  {
                // Each frame is converted with clipping on and set to level 10000, the top of the
                // Drawable level range, so the clipped frame shows in full. One-shot mode and
                // frame durations are copied.
                Drawable frame = tintDrawable(((AnimationDrawable) (animation)).getFrame(i), true);
                frame.setLevel(10000);
                ((AnimationDrawable) (drawable)).addFrame(frame, ((AnimationDrawable) (animation)).getDuration(i));
                i++;
            }
            ((AnimationDrawable) (drawable)).setLevel(10000);
            animation = drawable;
        } else {
            return drawable;
        }
        return ((Drawable) (animation));
    }
}
