/*
 * Shows a camera preview in a SurfaceView child, sizing every child to cover the whole layout at
 * the preview's aspect ratio and cropping the overflow evenly. The camera starts only when two
 * flags are both true: surfaceReady, which the surface callback toggles, and layoutPending.
 * onLayout and surfaceCreated both call applyPreviewSize, so whichever of them runs last starts
 * the camera.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import com.google.android.gms.common.images.Size;
import com.google.android.gms.vision.CameraSource;

import java.io.IOException;

public class AspectRatioSurfaceLayout extends ViewGroup {
    /**
     * Must be assigned before layoutPending is set true, because applyPreviewSize uses it without
     * a null check; onLayout falls back to 320x240 while it is null.
     */
    CameraSource camera;
    MemoryGaugeView cameraPreview;
    private final Context context;
    boolean layoutPending;
    private boolean surfaceReady;
    private final SurfaceView surfaceView;

    /**
     * Creation marks the surface ready and tries to start the camera, destruction marks it not
     * ready, and size changes are ignored.
     */
    final class SurfaceCallback implements SurfaceHolder.Callback {
        private AspectRatioSurfaceLayout owner;

        private SurfaceCallback() {
            this.owner = AspectRatioSurfaceLayout.this;
        }

        @Override
        public final void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        }

        @Override
        public final void surfaceCreated(SurfaceHolder surfaceHolder) {
            AspectRatioSurfaceLayout.setSurfaceReady(this.owner, true);
            // If starting fails here, layoutPending stays true, so a later onLayout can retry the
            // start.
            try {
                this.owner.applyPreviewSize();
            } catch (SecurityException | IOException ignored) {
            }
        }

        @Override
        public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
            AspectRatioSurfaceLayout.setSurfaceReady(this.owner, false);
        }
    }

    final void applyPreviewSize() throws IOException {
        if (this.layoutPending && this.surfaceReady) {
            this.camera.start(this.surfaceView.getHolder());
            if (this.cameraPreview != null) {
                Size previewSize = this.camera.getPreviewSize();
                // In portrait (orientation 1) setCameraInfo receives the shorter side first,
                // otherwise the longer side first: a 640x480 preview is passed as 480, 640 in
                // portrait and as 640, 480 in landscape.
                int min = Math.min(previewSize.getWidth(), previewSize.getHeight());
                int max = Math.max(previewSize.getWidth(), previewSize.getHeight());
                int orientation = this.context.getResources().getConfiguration().orientation;
                if (orientation != 2 && orientation == 1) {
                    this.cameraPreview.setCameraInfo(min, max, this.camera.getCameraFacing());
                } else {
                    this.cameraPreview.setCameraInfo(max, min, this.camera.getCameraFacing());
                }
                this.cameraPreview.postInvalidate();
            }
            // Cleared only after a successful start, so each time layoutPending is set the camera
            // starts once.
            this.layoutPending = false;
        }
    }

    public AspectRatioSurfaceLayout(Context context2, AttributeSet attributeSet) {
        super(context2, attributeSet);
        this.context = context2;
        this.layoutPending = false;
        this.surfaceReady = false;
        this.surfaceView = new SurfaceView(context2);
        this.surfaceView.getHolder().addCallback(new SurfaceCallback());
        addView(this.surfaceView);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int previewWidth;
        int previewHeight;
        int offsetX;
        int offsetY;
        CameraSource camera = this.camera;
        Size previewSize;
        if (camera != null && (previewSize = camera.getPreviewSize()) != null) {
            previewWidth = previewSize.getWidth();
            previewHeight = previewSize.getHeight();
        } else {
            previewWidth = 320;
            previewHeight = 240;
        }
        int orientation = this.context.getResources().getConfiguration().orientation;
        // Outside portrait the preview's sides are swapped
        if (orientation == 2 || orientation != 1) {
            int swap = previewWidth;
            previewWidth = previewHeight;
            previewHeight = swap;
        }
        int layoutWidth = right - left;
        int layoutHeight = bottom - top;
        float previewHeightF = (float) previewHeight;
        // Each ratio compares a layout side with the preview side that lies along it; scaling by
        // the larger ratio makes the children cover the layout in both directions.
        float widthRatio = layoutWidth / previewHeightF;
        float previewWidthF = (float) previewWidth;
        float heightRatio = layoutHeight / previewWidthF;
        // Scale the children to fill the layout, centering the overflow
        if (widthRatio > heightRatio) {
            int scaledHeight = (int) (previewWidthF * widthRatio);
            offsetY = (scaledHeight - layoutHeight) / 2;
            layoutHeight = scaledHeight;
            offsetX = 0;
        } else {
            int scaledWidth = (int) (previewHeightF * heightRatio);
            offsetX = (scaledWidth - layoutWidth) / 2;
            layoutWidth = scaledWidth;
            offsetY = 0;
        }
        for (int i = 0; i < getChildCount(); i++) {
            // Negative offsets push equal overflow past both edges, cropping rather than
            // letterboxing.
            getChildAt(i).layout(-offsetX, -offsetY, layoutWidth - offsetX, layoutHeight - offsetY);
        }
        try {
            // Starts a camera that was waiting for layout; only IOException is caught here.
            applyPreviewSize();
        } catch (IOException ignored) {
        }
    }

    static void setSurfaceReady(AspectRatioSurfaceLayout layout, boolean ready) {
        layout.surfaceReady = ready;
    }
}
