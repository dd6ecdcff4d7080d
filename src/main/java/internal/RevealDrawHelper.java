/*
 * Draws a View host inside a circular reveal described by a centre and a radius. setReveal stores
 * the state and snaps a radius that reaches the farthest corner to Float.MAX_VALUE; isRevealed
 * treats that value as fully shown. STRATEGY is fixed to the circular-reveal value, so the
 * bitmap-cache and clip-path branches run only for the other two values. draw paints the content,
 * then a scrim when the scrim colour's alpha is non-zero, then an overlay drawable centred on the
 * reveal centre.
 */
package internal;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.view.View;

public final class RevealDrawHelper {
  private static final int STRATEGY_LEGACY = 0;

  private static final int STRATEGY_CIRCULAR_PATH = 1;

  private static final int STRATEGY_CIRCULAR_REVEAL = 2;

  /**
   * Colour 0 has zero alpha, so the scrim is skipped until scrimPaint gets a visible colour.
   */
  private static final int FADE_COLOR = 0;

  public static final int STRATEGY = STRATEGY_CIRCULAR_REVEAL;

  /**
   * host must be a View, because the constructor casts it to one.
   */
  public final Host host;

  public final View hostView;

  private final Paint bitmapPaint;

  public final Paint scrimPaint;

  private final Path clipPath;

  private RevealView.RevealState reveal;

  /**
   * This is true while buildCache renders the host, so the scrim and the overlay are kept out of
   * the cached bitmap.
   */
  private boolean building;

  /**
   * Only the legacy strategy sets this, and in that mode isRevealed requires it.
   */
  private boolean cacheReady;

  public Drawable drawable;

  public RevealDrawHelper(Host host) {
    this.host = host;
    hostView = (View) host;
    // This keeps the host view from skipping its own drawing.
    hostView.setWillNotDraw(false);

    clipPath = new Path();
    bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);
    scrimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    scrimPaint.setColor(FADE_COLOR);
  }

  /**
   * This does work only under the legacy strategy. If the drawing cache is null and the view has a
   * size, the view is drawn into a new ARGB_8888 bitmap instead. The bitmap then becomes a CLAMP
   * shader, so drawCircle paints the cached pixels.
   */
  public final void buildCache() {
    if (STRATEGY == STRATEGY_LEGACY) {
      building = true;
      cacheReady = false;
      hostView.buildDrawingCache();
      Bitmap cache = hostView.getDrawingCache();

      if (cache == null && hostView.getWidth() != 0 && hostView.getHeight() != 0) {
        cache =
            Bitmap.createBitmap(
                hostView.getWidth(), hostView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas cacheCanvas = new Canvas(cache);
        hostView.draw(cacheCanvas);
      }

      if (cache != null) {
        bitmapPaint.setShader(new BitmapShader(cache, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
      }

      building = false;
      cacheReady = true;
    }
  }

  public final void destroyCache() {
    if (STRATEGY == STRATEGY_LEGACY) {
      cacheReady = false;
      hostView.destroyDrawingCache();
      bitmapPaint.setShader(null);
      hostView.invalidate();
    }
  }

  public final void setReveal(RevealView.RevealState reveal) {
    if (reveal == null) {
      this.reveal = null;
    } else {
      if (this.reveal == null) {
        // The first call allocates a state from the argument, and later calls overwrite the
        // existing fields in place.
        this.reveal = new RevealView.RevealState(reveal);
      } else {
        this.reveal.centerX = reveal.centerX;
        this.reveal.centerY = reveal.centerY;
        this.reveal.radius = reveal.radius;
      }

      // A radius reaching the farthest corner is stored as Float.MAX_VALUE.
      if (reveal.radius + 0.0001F >= computeRadius(reveal)) {
        // The 0.0001 tolerance lets a radius that is only a rounding error short of the corner
        // distance count as full.
        this.reveal.radius = Float.MAX_VALUE;
      }
    }

    updateClipPath();
  }

  public final RevealView.RevealState getReveal() {
    RevealView.RevealState r = null;
    if (this.reveal != null) {
      r = new RevealView.RevealState(this.reveal);

      // The full-reveal marker is turned back into the real corner distance for the view's current
      // size.
      if (r.radius == Float.MAX_VALUE) {
        r.radius = computeRadius(r);
      }
    }
    return r;
  }

  private void updateClipPath() {
    // The path is rebuilt only for the clip-path strategy, but the view is invalidated in every
    // case so the new reveal is drawn.
    if (STRATEGY == STRATEGY_CIRCULAR_PATH) {
      clipPath.rewind();
      if (this.reveal != null) {
        clipPath.addCircle(
            this.reveal.centerX, this.reveal.centerY, this.reveal.radius, Path.Direction.CW);
      }
    }
    hostView.invalidate();
  }

  private float computeRadius(RevealView.RevealState reveal) {
    return GeometryUtils.distanceToFurthestCorner(reveal.centerX, reveal.centerY, hostView.getWidth(), hostView.getHeight());
  }

  public final void draw(Canvas canvas) {
    if (isRevealed()) {
      int restoreCount;
      switch (STRATEGY) {
        case STRATEGY_LEGACY:
          canvas.drawCircle(this.reveal.centerX, this.reveal.centerY, this.reveal.radius, bitmapPaint);
          if (!building && Color.alpha(scrimPaint.getColor()) != 0) {
            canvas.drawCircle(this.reveal.centerX, this.reveal.centerY, this.reveal.radius, scrimPaint);
          }
          break;

        case STRATEGY_CIRCULAR_PATH:
          // Saving and restoring confines the clip to the content and the scrim, so the overlay is
          // drawn unclipped.
          restoreCount = canvas.save();
          canvas.clipPath(clipPath);
          host.drawContent(canvas);
          if (!building && Color.alpha(scrimPaint.getColor()) != 0) {
            canvas.drawRect(0, 0, hostView.getWidth(), hostView.getHeight(), scrimPaint);
          }
          canvas.restoreToCount(restoreCount);
          break;

        case STRATEGY_CIRCULAR_REVEAL:
          host.drawContent(canvas);

          if (!building && Color.alpha(scrimPaint.getColor()) != 0) {
            canvas.drawRect(0, 0, hostView.getWidth(), hostView.getHeight(), scrimPaint);
          }
          break;

        default:
          throw new IllegalStateException("Unsupported strategy " + STRATEGY);
      }
    } else {
      host.drawContent(canvas);

      if (!building && Color.alpha(scrimPaint.getColor()) != 0) {
        canvas.drawRect(0, 0, hostView.getWidth(), hostView.getHeight(), scrimPaint);
      }
    }

    drawOverlay(canvas);
  }

  private void drawOverlay(Canvas canvas) {
    if (!building && drawable != null && this.reveal != null) {
      Rect bounds = drawable.getBounds();

      // The drawable is centred on the reveal centre: 40x40 bounds at centre (100, 200) translate
      // by (80, 180), and the translation is undone afterwards.
      float translationX = this.reveal.centerX - (bounds.width() / 2.0f);
      float translationY = this.reveal.centerY - (bounds.height() / 2.0f);

      canvas.translate(translationX, translationY);
      drawable.draw(canvas);
      canvas.translate(-translationX, -translationY);
    }
  }

  public interface Host {

    void drawContent(Canvas canvas);

    boolean isOpaque();
  }

  public final boolean isRevealed() {
    // A missing reveal and a full-radius reveal are both treated as not revealed, so draw paints
    // the content without a circle.
    final boolean isInvalidated = this.reveal == null || this.reveal.radius == Float.MAX_VALUE;

    if (STRATEGY == STRATEGY_LEGACY) {
      return !isInvalidated && cacheReady;
    }

    return !isInvalidated;
  }

}
