/*
 * Declares an object that exposes an ImageView and a Rect, applies a Rect to a View, holds a
 * current syncConfigValues plugin and accepts update and lambda callbacks. DefaultImpls offers a
 * static helper that computes, for any implementer, where its image's drawable appears.
 */
package o;

import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

public interface lambdatriggerFirebaseRemoteConfigFetchAndActivateOnSuccessfulFetch0comgooglefirebaseperfconfigRemoteConfigManager {
    void ICustomTabsCallback();

    ImageView getImageView();

    Rect getRect();

    void applyRect(View view, Rect rect);

    syncConfigValues<?> getCurrentAnnotationPlugin();

    void onActivityLayout(RemoteConfigManagerExternalSyntheticLambda1<?> remoteConfigManagerExternalSyntheticLambda1);

    providesFirebaseApp onActivityResized();

    void onActivityResized(lambdatriggerFirebaseRemoteConfigFetchAndActivateOnSuccessfulFetch1comgooglefirebaseperfconfigRemoteConfigManager update);

    void setCurrentAnnotationPlugin(syncConfigValues<?> annotationPlugin);

    public final class DefaultImpls {
        // Bounds of the image's drawable as displayed, i.e. mapped through the image matrix.
        public static Rect getImageBounds(lambdatriggerFirebaseRemoteConfigFetchAndActivateOnSuccessfulFetch0comgooglefirebaseperfconfigRemoteConfigManager popupWindowManager) {
            createExceptionWithGenericMessage.ICustomTabsCallback(popupWindowManager, "");
            Drawable drawable = popupWindowManager.getImageView().getDrawable();
            Rect rect;
            if (drawable == null) {
                rect = null;
            } else {
                // copyBounds returns a new Rect, so the mapping below never changes the drawable's
                // own bounds.
                rect = drawable.copyBounds();
            }
            if (rect == null) {
                // Without a drawable, an empty Rect is still mapped, so a translating matrix can
                // move it away from the origin.
                rect = new Rect();
            }
            RectF rectF = new RectF(rect);
            popupWindowManager.getImageView().getImageMatrix().mapRect(rectF);
            // Rounds the mapped float rect back into rect. For example, bounds 0,0,100,50 under a
            // matrix that scales by 2 and then translates by 10,20 become 10,20,210,120.
            rectF.round(rect);
            return rect;
        }
    }
}
