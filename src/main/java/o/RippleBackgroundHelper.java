/*
 * Builds and maintains a button's layered background from a shape model. The content shape gets
 * the background tint and a colored stroke. Under it sits a tint-0 shape whose stroke uses the
 * surface color or 0. Both are inset and wrapped in a RippleDrawable with a white mask shape.
 * updateBackground installs a new build. updateStroke and setShapeModel change the existing layers
 * in place, using the fixed layer indices that getShapeDrawable and getMaskDrawable expect.
 * setVerticalInsets rebuilds the background and shifts the button padding.
 */
package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.util.TypedValue;
import android.view.View;

final class RippleBackgroundHelper {
    /**
     * Fixed to true, so the RippleDrawable layout and its matching layer lookups are the ones
     * used.
     */
    static final boolean USE_RIPPLE = true;
    boolean cornerRadiusSet;
    /**
     * When true, the under-layer stroke takes the theme's colorSurface. When false, its stroke
     * color is 0.
     */
    boolean shouldDrawSurfaceColorStroke = false;
    ColorStateList strokeColor;
    final StyledButton button;
    int insetRight;
    ColorStateList rippleColor;
    int strokeWidth;
    private Drawable maskDrawable;
    PorterDuff.Mode backgroundTintMode;
    ColorStateList backgroundTint;
    /**
     * When true, setVerticalInsets leaves the background alone and only adjusts padding.
     */
    boolean backgroundOverwritten = false;
    ShapeModel shapeModel;
    /**
     * Holds the top-level drawable from the last createBackground, which is the RippleDrawable. It
     * stays null until then, and both layer getters then return null.
     */
    private LayerDrawable layerDrawable;
    boolean toggleCheckedStateOnClick = true;
    int insetBottom;
    boolean checkable = false;
    int cornerRadius;
    int elevation;
    int insetLeft;
    /**
     * These insets are applied by the InsetDrawable around the two stroke layers.
     */
    int insetTop;

    RippleBackgroundHelper(StyledButton button, ShapeModel shapeModel) {
        this.button = button;
        this.shapeModel = shapeModel;
    }

    /**
     * Installs a freshly built background, then reaches into it for the content shape. Elevation
     * is passed to that shape, and its state is synced with the button's current drawable state.
     */
    final void updateBackground() {
        this.button.setInternalBackground(createBackground());
        CrashlyticsReportJsonTransformExternalSyntheticLambda6 materialshapedrawable = getShapeDrawable(false);
        if (materialshapedrawable != null) {
            materialshapedrawable.onUnminimized(this.elevation);
            materialshapedrawable.setState(this.button.getDrawableState());
        }
    }

    /**
     * Builds two shapes from the same model. The array order {surface layer, content layer} puts
     * the content on top. getShapeDrawable depends on that order, with index 0 for the surface
     * layer and index 1 for the content.
     */
    private Drawable createBackground() {
        Drawable drawable;
        CrashlyticsReportJsonTransformExternalSyntheticLambda6 materialshapedrawable = new CrashlyticsReportJsonTransformExternalSyntheticLambda6(this.shapeModel);
        materialshapedrawable.onActivityResized(this.button.getContext());
        DrawableTintHelper.setTintList(materialshapedrawable, this.backgroundTint);
        if (this.backgroundTintMode != null) {
            DrawableTintHelper.setTintMode(materialshapedrawable, this.backgroundTintMode);
        }
        float strokeWidth = (float) this.strokeWidth;
        ColorStateList strokeColor = this.strokeColor;
        materialshapedrawable.newSession.strokeWidth = strokeWidth;
        materialshapedrawable.invalidateSelf();
        // Stroke colors are compared by reference, so a state refresh happens only when a
        // different ColorStateList object is set.
        if (materialshapedrawable.newSession.strokeColor != strokeColor) {
            materialshapedrawable.newSession.strokeColor = strokeColor;
            materialshapedrawable.onStateChange(materialshapedrawable.getState());
        }
        CrashlyticsReportJsonTransformExternalSyntheticLambda6 materialshapedrawable2 = new CrashlyticsReportJsonTransformExternalSyntheticLambda6(this.shapeModel);
        materialshapedrawable2.setTint(0);
        float f = (float) this.strokeWidth;
        int surfaceColor;
        if (this.shouldDrawSurfaceColorStroke) {
            View view = this.button;
            Context context = view.getContext();
            TypedValue value = ThemeAttrResolver.resolveOrThrow(view.getContext(), it.aruba.pec.mobile.otp.R.attr.colorSurface,
                    view.getClass().getCanonicalName());
            // An attribute that points to a color resource is read through its id. Otherwise the
            // TypedValue data already holds the color.
            surfaceColor = value.resourceId != 0 ? ContextColors.getColor(context, value.resourceId) : value.data;
        } else {
            surfaceColor = 0;
        }
        materialshapedrawable2.newSession.strokeWidth = f;
        materialshapedrawable2.invalidateSelf();
        ColorStateList valueOf = ColorStateList.valueOf(surfaceColor);
        if (materialshapedrawable2.newSession.strokeColor != valueOf) {
            materialshapedrawable2.newSession.strokeColor = valueOf;
            materialshapedrawable2.onStateChange(materialshapedrawable2.getState());
        }
        if (USE_RIPPLE) {
            this.maskDrawable = new CrashlyticsReportJsonTransformExternalSyntheticLambda6(this.shapeModel);
            // Tint -1 is opaque white (all bits set); the mask shape limits where the ripple
            // draws.
            DrawableTintHelper.setTint(this.maskDrawable, -1);
            Drawable[] drawableArr = {materialshapedrawable2, materialshapedrawable};
            // RippleDrawable is a LayerDrawable, so it is also stored in layerDrawable. Its layer
            // 0 is the InsetDrawable and layer 1 is the mask.
            drawable = this.layerDrawable = new RippleDrawable(RippleColorHelper.sanitizeRippleColor(this.rippleColor), new InsetDrawable(new LayerDrawable(drawableArr), this.insetLeft, this.insetTop, this.insetRight, this.insetBottom), this.maskDrawable);
        } else {
            this.maskDrawable = new CompatRippleDrawable(this.shapeModel);
            DrawableTintHelper.setTintList(this.maskDrawable, RippleColorHelper.sanitizeRippleColor(this.rippleColor));
            Drawable[] drawableArr2 = {materialshapedrawable2, materialshapedrawable, this.maskDrawable};
            this.layerDrawable = new LayerDrawable(drawableArr2);
            drawable = new InsetDrawable(this.layerDrawable, this.insetLeft, this.insetTop, this.insetRight, this.insetBottom);
        }
        return drawable;
    }

    /**
     * Reapplies stroke width and color to the existing layers without rebuilding. It does nothing
     * before a background has been built. The surface layer is updated only when the content layer
     * exists.
     */
    final void updateStroke() {
        // Stays 0 unless the surface stroke is enabled, which matches createBackground.
        int surfaceColor = 0;
        CrashlyticsReportJsonTransformExternalSyntheticLambda6 materialshapedrawable = getShapeDrawable(false);
        CrashlyticsReportJsonTransformExternalSyntheticLambda6 materialshapedrawable2 = getShapeDrawable(true);
        if (materialshapedrawable != null) {
            float strokeWidth = (float) this.strokeWidth;
            ColorStateList strokeColor = this.strokeColor;
            materialshapedrawable.newSession.strokeWidth = strokeWidth;
            materialshapedrawable.invalidateSelf();
            if (materialshapedrawable.newSession.strokeColor != strokeColor) {
                materialshapedrawable.newSession.strokeColor = strokeColor;
                materialshapedrawable.onStateChange(materialshapedrawable.getState());
            }
            if (materialshapedrawable2 != null) {
                float f = (float) this.strokeWidth;
                if (this.shouldDrawSurfaceColorStroke) {
                    View view = this.button;
                    Context context = view.getContext();
                    TypedValue value = ThemeAttrResolver.resolveOrThrow(view.getContext(), it.aruba.pec.mobile.otp.R.attr.colorSurface,
                            view.getClass().getCanonicalName());
                    surfaceColor = value.resourceId != 0 ? ContextColors.getColor(context, value.resourceId) : value.data;
                }
                materialshapedrawable2.newSession.strokeWidth = f;
                materialshapedrawable2.invalidateSelf();
                ColorStateList valueOf = ColorStateList.valueOf(surfaceColor);
                if (materialshapedrawable2.newSession.strokeColor != valueOf) {
                    materialshapedrawable2.newSession.strokeColor = valueOf;
                    materialshapedrawable2.onStateChange(materialshapedrawable2.getState());
                }
            }
        }
    }

    /**
     * Unwraps layer 0, the InsetDrawable, to its inner LayerDrawable. It then picks index 1 for
     * the content shape or index 0 for the surface layer. For example, passing true yields the
     * tint-0 under-layer.
     */
    final CrashlyticsReportJsonTransformExternalSyntheticLambda6 getShapeDrawable(boolean surfaceLayer) {
        LayerDrawable layerDrawable = this.layerDrawable;
        if (layerDrawable == null || layerDrawable.getNumberOfLayers() <= 0) {
            return null;
        }
        return USE_RIPPLE ? (CrashlyticsReportJsonTransformExternalSyntheticLambda6) ((LayerDrawable) ((InsetDrawable) this.layerDrawable.getDrawable(0)).getDrawable()).getDrawable(!surfaceLayer ? 1 : 0) : (CrashlyticsReportJsonTransformExternalSyntheticLambda6) this.layerDrawable.getDrawable(!surfaceLayer ? 1 : 0);
    }

    /**
     * Pushes the model to the content, surface and mask shapes in place. The shapeModel field
     * itself is left as is, and any shape not yet built is skipped.
     */
    final void setShapeModel(ShapeModel shapeModel) {
        if (getShapeDrawable(false) != null) {
            getShapeDrawable(false).setShapeAppearanceModel(shapeModel);
        }
        if (getShapeDrawable(true) != null) {
            getShapeDrawable(true).setShapeAppearanceModel(shapeModel);
        }
        if (getMaskDrawable() != null) {
            getMaskDrawable().setShapeAppearanceModel(shapeModel);
        }
    }

    /**
     * In the ripple layout there are exactly two layers, so index 1, the mask, is returned. With
     * more than two layers, the mask is read from index 2.
     */
    private ShapeableDrawable getMaskDrawable() {
        LayerDrawable layerDrawable = this.layerDrawable;
        if (layerDrawable == null || layerDrawable.getNumberOfLayers() <= 1) {
            return null;
        }
        if (this.layerDrawable.getNumberOfLayers() > 2) {
            return (ShapeableDrawable) this.layerDrawable.getDrawable(2);
        }
        return (ShapeableDrawable) this.layerDrawable.getDrawable(1);
    }

    /**
     * Keeps the content area in place by shifting padding by the change in inset. For example, top
     * padding 10 with the old inset 4 and new inset 6 becomes 10 + 6 - 4 = 12. The start and end
     * padding are restored unchanged.
     */
    final void setVerticalInsets(int insetTop, int insetBottom) {
        int paddingStart = ViewPadding.getPaddingStart(this.button);
        int paddingTop = this.button.getPaddingTop();
        int paddingEnd = ViewPadding.getPaddingEnd(this.button);
        int paddingBottom = this.button.getPaddingBottom();
        int oldInsetTop = this.insetTop;
        int oldInsetBottom = this.insetBottom;
        this.insetBottom = insetBottom;
        this.insetTop = insetTop;
        // The new insets take effect only through a rebuilt background, so they are not drawn
        // while the background is overwritten.
        if (!this.backgroundOverwritten) {
            updateBackground();
        }
        ViewPadding.setPaddingRelative(this.button, paddingStart, (paddingTop + insetTop) - oldInsetTop, paddingEnd, (paddingBottom + insetBottom) - oldInsetBottom);
    }
}
