/*
 * Collects entry points for loading fonts, together with the value types they pass around.
 * queryFontFile asks FontFetcher for a FontFamilyResult, which holds a status code and an array of
 * FontInfo entries. buildTypeface hands such entries to TypefaceBuilder. buildTypefaceFromFuture
 * wraps a FontCallback and a Handler in a CallbackRelay, then either loads with a timeout or loads
 * asynchronously. The FontCallback methods do nothing by default, so callers override only the
 * events they need.
 */
package o;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.Handler;

public class FontLoader {

    public static class FontFamilyResult {
        /**
         * The array is stored as given and returned as is by getFonts, so the caller and this
         * result share the same array.
         */
        private final FontInfo[] fonts;
        private final int statusCode;

        @Deprecated
        public FontFamilyResult(int i, FontInfo[] fontInfos) {
            // The status code is kept beside the fonts so callers can check the outcome before
            // reading them.
            this.statusCode = i;
            this.fonts = fontInfos;
        }

        public int getStatusCode() {
            return this.statusCode;
        }

        public FontInfo[] getFonts() {
            return this.fonts;
        }

        static FontFamilyResult create(int i, FontInfo[] fontInfos) {
            return new FontFamilyResult(i, fontInfos);
        }
    }

    public static class FontInfo {
        private final boolean italic;
        private final int resultCode;
        private final int ttcIndex;
        /**
         * Each FontInfo records the URI, TTC index, weight, italic flag and per-font result code
         * exactly as passed in.
         */
        private final Uri uri;
        private final int weight;

        @Deprecated
        public FontInfo(Uri uri, int i, int i2, boolean z, int i3) {
            Uri checkedUri = (Uri) uri;
            this.uri = uri;
            this.ttcIndex = i;
            this.weight = i2;
            this.italic = z;
            this.resultCode = i3;
        }

        static FontInfo create(Uri uri, int i, int i2, boolean z, int i3) {
            return new FontInfo(uri, i, i2, z, i3);
        }

        public Uri getUri() {
            return this.uri;
        }

        public int getTtcIndex() {
            return this.ttcIndex;
        }

        public int getWeight() {
            return this.weight;
        }

        public boolean isItalic() {
            return this.italic;
        }

        public int getResultCode() {
            return this.resultCode;
        }
    }

    public static Typeface buildTypeface(Context context, CancellationSignal cancellationSignal, FontInfo[] fontInfos) {
        // Passes a fixed trailing 0 and does no caching of its own, so each call builds a new
        // Typeface through TypefaceBuilder.
        return TypefaceBuilder.buildFromFonts(context, cancellationSignal, fontInfos, 0);
    }

    public static FontFamilyResult queryFontFile(Context context, CancellationSignal cancellationSignal, FontQuery fontQuery) throws PackageManager.NameNotFoundException {
        return FontFetcher.fetchFonts(context, fontQuery, cancellationSignal);
    }

    public static class FontCallback {
        /**
         * The empty bodies let a subclass override only the success case or only the failure case.
         */
        public void onFontLoaded(Typeface typeface) {
        }

        public void onTypefaceRequestFailed(int i) {
        }
    }

    public static Typeface buildTypefaceFromFuture(Context context, FontQuery fontQuery, int i, boolean z, int i2, Handler handler, FontCallback fontCallback) {
        // The relay carries results to fontCallback by way of the given handler.
        CallbackRelay waiters = new CallbackRelay(fontCallback, handler);
        // When z is true the loader with a timeout runs and receives i2. When z is false the
        // asynchronous loader runs, and i2 is never used, while i reaches both paths.
        return z ? FontRequestWorker.loadFontWithTimeout(context, fontQuery, waiters, i, i2) : FontRequestWorker.loadFontAsync(context, fontQuery, i, waiters);
    }
}
