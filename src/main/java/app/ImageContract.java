/*
 * Pairs a view contract for showing, loading, importing, copying and dismissing an image with a
 * presenter contract that keeps a saved Uri and saves a bitmap to a file, reporting through a
 * callback.
 */
package app;

import android.graphics.Bitmap;
import android.net.Uri;

import com.usabilla.sdk.ubform.sdk.form.model.UbInternalTheme;

import java.io.File;
import java.io.IOException;

import org.json.JSONException;

public interface ImageContract {

    public interface View {
        void showImage(Uri uri);

        void loadImage(Uri uri) throws IOException;

        void importImage(Uri uri) throws IOException;

        void copyImage(Uri uri) throws IOException;

        void dismiss();

        void applyTheme(UbInternalTheme theme);

        void showMessage(int message);
    }

    public interface Presenter extends BasePresenter<View> {
        Uri getSavedUri();

        /**
         * Can fail with either IOException or JSONException, so callers must handle both.
         */
        void saveImage(File file, Bitmap bitmap, SaveCallback callback) throws IOException, JSONException;

        void setSavedUri(Uri uri);
    }
}
