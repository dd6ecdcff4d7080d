/*
 * Defines a listener contract for receiving paragraph text, HTML with an image getter, a page's
 * rendered bitmap, and view-resize notices.
 */
package app;

import android.graphics.Bitmap;
import android.text.Html;

public interface BitmapTextCallbacks {

    interface TextCallback extends BaseCallbacks.Callback{

        void setParagraphText(String pParagraph);

        void setHtmlText(String pHtmlString, Html.ImageGetter pImageGetter);

        void onBitmapReady(PageContent.Page pPage, Bitmap pBitmap);

        void onViewResized();

    }

}
