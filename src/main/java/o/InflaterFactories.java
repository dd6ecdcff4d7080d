/*
 * Wraps bitmaps in BitmapDrawableWrapperImpl, either from a ready Bitmap or by decoding an
 * InputStream.
 */
package o;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;

public final class InflaterFactories
{
    public static BitmapDrawableWrapper fromBitmap(final Resources resources, final Bitmap bitmap) {
        return new BitmapDrawableWrapperImpl(resources, bitmap);
    }
    
    public static BitmapDrawableWrapper fromStream(final Resources resources, final InputStream inputStream) {
        // decodeStream yields null for undecodable data, and that null is wrapped as is; the
        // stream is not closed here and remains the caller's to close.
        final BitmapDrawableWrapper drawable = new BitmapDrawableWrapperImpl(resources, BitmapFactory.decodeStream(inputStream));
        drawable.getBitmap();
        return drawable;
    }
}
