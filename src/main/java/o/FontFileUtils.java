/*
 * Turns font data into read-only memory-mapped ByteBuffers from a content URI, a file, or a raw
 * resource. Raw resources pass through a uniquely named cache file: createTempFile reserves it,
 * copyRawResource and writeToFile fill it, mapFile maps it, and the file is then deleted. Failures
 * are reported as null or false instead of checked exceptions. loadUriBuffers collects one buffer
 * per distinct URI.
 */
package o;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class FontFileUtils
{
    public static File createTempFile(final Context context) {
        final File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }
        // The name combines the process id and thread id so concurrent callers use different
        // prefixes. The loop appends 0 to 99 and takes the first name that createNewFile can
        // claim, returning null after 100 failed tries.
        final String string = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-";
        for (int i = 0; i < 100; ++i) {
            final File file = new File(cacheDir, string + i);
            try {
                if (file.createNewFile()) {
                    return file;
                }
            }
            catch (final IOException ex) {
            }
        }
        return null;
    }
    
    private static ByteBuffer mapFile(final File file) {
        try (final FileInputStream fileInputStream = new FileInputStream(file)) {
            final FileChannel channel = fileInputStream.getChannel();
            final long size = channel.size();
            // A mapping stays valid after its channel is closed, so the try-with-resources close
            // does not invalidate the returned buffer.
            return channel.map(FileChannel.MapMode.READ_ONLY, 0L, size);
        }
        catch (final IOException ex) {
            return null;
        }
    }
    
    public static ByteBuffer readUriToBuffer(final Context context, final CancellationSignal cancellationSignal, final Uri uri) {
        final ContentResolver contentResolver = context.getContentResolver();
        // The URI is opened read-only with the caller's cancellation signal; an unopenable URI
        // raises FileNotFoundException, which is an IOException and ends in null.
        try (final ParcelFileDescriptor fileDescriptor = contentResolver.openFileDescriptor(uri, "r", cancellationSignal)) {
            if (fileDescriptor == null) {
                return null;
            }
            try (final FileInputStream fileInputStream = new FileInputStream(fileDescriptor.getFileDescriptor())) {
                final FileChannel channel = fileInputStream.getChannel();
                final long size = channel.size();
                return channel.map(FileChannel.MapMode.READ_ONLY, 0L, size);
            }
        }
        catch (final IOException ex) {
            return null;
        }
    }
    
    public static ByteBuffer loadRawResourceToBuffer(final Context context, final Resources resources, final int n) {
        final File tempFile = createTempFile(context);
        if (tempFile == null) {
            return null;
        }
        try {
            if (!copyRawResource(tempFile, resources, n)) {
                return null;
            }
            return mapFile(tempFile);
        }
        finally {
            // Runs whether copying or mapping succeeded or failed, so no cache file is left
            // behind; a buffer that was already mapped is still returned.
            tempFile.delete();
        }
    }
    
    public static boolean writeToFile(final File file, final InputStream inputStream) {
        // Disk writes are allowed on this thread only for the copy; the previous policy, returned
        // here, is restored in finally.
        final StrictMode.ThreadPolicy allowThreadDiskWrites = StrictMode.allowThreadDiskWrites();
        FileOutputStream fos = null;
        try {
            // Passing false truncates and overwrites the file instead of appending to it.
            fos = new FileOutputStream(file, false);
            final byte[] array = new byte[1024];
            int read;
            while ((read = inputStream.read(array)) != -1) {
                fos.write(array, 0, read);
            }
            return true;
        }
        catch (final IOException ex) {
            ex.getMessage();
            return false;
        }
        finally {
            closeQuietly(fos);
            StrictMode.setThreadPolicy(allowThreadDiskWrites);
        }
    }
    
    public static boolean copyRawResource(final File file, final Resources resources, final int n) {
        InputStream openRawResource = null;
        try {
            openRawResource = resources.openRawResource(n);
            // The resource stream is closed here, because writeToFile closes only its own output
            // stream.
            return writeToFile(file, openRawResource);
        }
        finally {
            closeQuietly(openRawResource);
        }
    }
    
    public static void closeQuietly(final Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            }
            catch (final IOException ex) {}
        }
    }
    
    public static Map<Uri, ByteBuffer> loadUriBuffers(final Context context, final FontLookup.FontInfo[] array, final CancellationSignal cancellationSignal) {
        final Map<Uri, ByteBuffer> m = new HashMap<Uri, ByteBuffer>();
        for (final FontLookup.FontInfo fontInfo : array) {
            // Only entries with result code 0 are read. A URI that appears twice is read once, and
            // a failed read is stored as a null value.
            if (fontInfo.getResultCode() == 0) {
                final Uri uri = fontInfo.getUri();
                if (m.containsKey(uri)) {
                    continue;
                }
                m.put(uri, readUriToBuffer(context, cancellationSignal, uri));
            }
        }
        // Callers get a read-only view, so any put on it throws UnsupportedOperationException.
        return Collections.unmodifiableMap(m);
    }
}
