/*
 * Creates Android Typefaces by driving the platform's android.graphics.FontFamily class through
 * reflection. It falls back to the superclass when that class or any needed member cannot be
 * found. The constructor resolves the class, its constructor and six methods once; any lookup
 * failure leaves all seven fields null, and isFontFamilySupported tests one of them to pick the
 * path. Each build follows the same order: create a family, add fonts from assets or buffers,
 * abort the family if an add fails, freeze it, then pass it in a one-element array to Typeface's
 * createFromFamiliesWithDefault. Reflection failures become false or null results rather than
 * exceptions.
 */
package app;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.FontVariationAxis;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.Map;

public class FontFamilyTypefaceImpl extends TypefaceCompatBase {
    protected final Class<?> fontFamilyClass;
    protected final Constructor<?> fontFamilyConstructor;
    protected final Method addFromAssetsMethod;
    protected final Method addFromBufferMethod;
    protected final Method freezeMethod;
    protected final Method abortCreationMethod;
    protected final Method createFromFamiliesMethod;
    
    /**
     * Testing one field is enough because the constructor assigns lookups in sequence and resets
     * every field on any failure, so this one is non-null only when all lookups succeeded.
     */
    private boolean isFontFamilySupported() {
        return this.addFromAssetsMethod != null;
    }
    
    private Object createFontFamily() {
        Object family;
        try {
            // Any reflective failure yields null, which every caller turns into a null Typeface.
            family = this.fontFamilyConstructor.newInstance(new Object[0]);
        }
        catch (final IllegalAccessException | InstantiationException | InvocationTargetException ex2) {
            family = null;
        }
        return family;
    }
    
    private boolean addFontFromAssetManager(final Context context, final Object family, final String path, final int ttcIndex, final int weight, final int isItalic, final FontVariationAxis[] axes) {
        try {
            // Passes fixed 0 and Boolean.FALSE for the third and fourth parameters of the platform
            // method; an InvocationTargetException, which wraps anything the method throws, is
            // reported as false.
            return (boolean)this.addFromAssetsMethod.invoke(family, context.getAssets(), path, 0, Boolean.FALSE, ttcIndex, weight, isItalic, axes);
        }
        catch (final IllegalAccessException | InvocationTargetException ex) {
            return false;
        }
    }
    
    private boolean addFontFromBuffer(final Object family, final ByteBuffer buffer, final int ttcIndex, final int weight, final int isItalic) {
        try {
            return (boolean)this.addFromBufferMethod.invoke(family, buffer, ttcIndex, null, weight, isItalic);
        }
        catch (final IllegalAccessException | InvocationTargetException ex) {
            return false;
        }
    }
    
    protected Typeface createTypeface(final Object family) {
        try {
            // Reflection needs a real FontFamily[] rather than an Object[], so a one-element array
            // of that runtime class is created; the method is static, hence the null receiver.
            final Object familyArray = Array.newInstance(this.fontFamilyClass, 1);
            Array.set(familyArray, 0, family);
            return (Typeface)this.createFromFamiliesMethod.invoke(null, familyArray, -1, -1);
        }
        catch (final IllegalAccessException | InvocationTargetException ex) {
            return null;
        }
    }
    
    private boolean freezeFontFamily(final Object family) {
        try {
            return (boolean)this.freezeMethod.invoke(family, new Object[0]);
        }
        catch (final IllegalAccessException | InvocationTargetException ex) {
            return false;
        }
    }
    
    /**
     * Failures are ignored because callers return null right after aborting.
     */
    private void abortFontFamily(final Object family) {
        try {
            this.abortCreationMethod.invoke(family, new Object[0]);
        }
        catch (final IllegalAccessException | InvocationTargetException ex2) {}
    }
    
    @Override
    public Typeface createFromFontFamilyFilesResourceEntry(final Context context, final FontResources.FontFileFamily familyEntry, final Resources resources, final int style) {
        // Without the reflective members, the superclass's implementation handles the entry.
        if (!this.isFontFamilySupported()) {
            return super.createFromFontFamilyFilesResourceEntry(context, familyEntry, resources, style);
        }
        final Object family = this.createFontFamily();
        if (family == null) {
            return null;
        }
        for (final FontResources.FontFileSpec entry : familyEntry.getEntries()) {
            // Adds each file in order, mapping italic to 1 or 0 and parsing its variation settings
            // into axes; the method returns after the first failed add, so a partial family is
            // never frozen.
            if (!this.addFontFromAssetManager(context, family, entry.getFileName(), entry.getTtcIndex(), entry.getWeight(), entry.isItalic() ? 1 : 0, FontVariationAxis.fromFontVariationSettings(entry.getVariationSettings()))) {
                this.abortFontFamily(family);
                return null;
            }
        }
        // A failed freeze returns null without calling abort.
        if (!this.freezeFontFamily(family)) {
            return null;
        }
        return this.createTypeface(family);
    }
    
    @Override
    public Typeface createFromFontInfo(final Context context, final CancellationSignal cancellationSignal, final FontProvider.FontInfo[] fonts, final int style) {
        // An empty font list yields null before any lookup.
        if (fonts.length <= 0) {
            return null;
        }
        if (!this.isFontFamilySupported()) {
            // On the fallback path only the single best-matching font for the style is used,
            // opened read-only through the content resolver with the caller's cancellation signal.
            final FontProvider.FontInfo bestFont = this.findBestFontFileEntry(fonts, style);
            final ContentResolver resolver = context.getContentResolver();
            try {
                final ParcelFileDescriptor pfd = resolver.openFileDescriptor(bestFont.getUri(), "r", cancellationSignal);
                if (pfd == null) {
                    return null;
                }
                final Typeface typeface;
                // The descriptor is closed on both the success and failure paths; if closing fails
                // while a build error is propagating, the close error is attached as suppressed
                // and the original is rethrown.
                try {
                    typeface = new Typeface.Builder(pfd.getFileDescriptor()).setWeight(bestFont.getWeight()).setItalic(bestFont.isItalic()).build();
                }
                catch (final Throwable t) {
                    try {
                        pfd.close();
                    }
                    catch (final Throwable t2) {
                        t.addSuppressed(t2);
                    }
                    throw t;
                }
                pfd.close();
                return typeface;
            }
            catch (final IOException ex) {
                // An IOException from opening or closing the descriptor becomes null.
                return null;
            }
        }
        // Reads each font's URI into a buffer; fonts whose URI has no buffer in the map are
        // skipped below rather than treated as errors.
        final Map<Uri, ByteBuffer> uriBuffers = FontUriLoader.loadUriBuffers(context, fonts, cancellationSignal);
        final Object family = this.createFontFamily();
        if (family == null) {
            return null;
        }
        // Tracks whether any font was added: three fonts with one missing buffer and two
        // successful adds proceed, while all buffers missing aborts the family and returns null.
        boolean atLeastOneFont = false;
        FontProvider.FontInfo[] iterator;
        for (int length = (iterator = fonts).length, i = 0; i < length; ++i) {
            final FontProvider.FontInfo font = iterator[i];
            final ByteBuffer buffer = uriBuffers.get(font.getUri());
            if (buffer == null) {
                continue;
            }
            if (!this.addFontFromBuffer(family, buffer, font.getTtcIndex(), font.getWeight(), font.isItalic() ? 1 : 0)) {
                this.abortFontFamily(family);
                return null;
            }
            atLeastOneFont = true;
        }
        if (!atLeastOneFont) {
            this.abortFontFamily(family);
            return null;
        }
        if (!this.freezeFontFamily(family)) {
            return null;
        }
        final Typeface typeface = this.createTypeface(family);
        if (typeface == null) {
            return null;
        }
        // Applies the requested style to the typeface built from the family; the asset-based paths
        // return the family typeface without this step.
        return Typeface.create(typeface, style);
    }
    
    @Override
    public Typeface createFromResourcesFontFile(final Context context, final Resources resources, final int id, final String path, final int style) {
        if (!this.isFontFamilySupported()) {
            return super.createFromResourcesFontFile(context, resources, id, path, style);
        }
        final Object family = this.createFontFamily();
        if (family == null) {
            return null;
        }
        // Adds a single asset path with ttc index 0, -1 for weight and italic, and no variation
        // axes.
        if (!this.addFontFromAssetManager(context, family, path, 0, -1, -1, null)) {
            this.abortFontFamily(family);
            return null;
        }
        if (!this.freezeFontFamily(family)) {
            return null;
        }
        return this.createTypeface(family);
    }
    
    /**
     * Each lookup is a protected method, so a subclass can override it to resolve a different
     * class or signature.
     */
    protected Class<?> getFontFamilyClass() throws ClassNotFoundException {
        return Class.forName("android.graphics.FontFamily");
    }
    
    protected Constructor<?> getFontFamilyConstructor(final Class<?> fontFamilyClass) throws NoSuchMethodException {
        return fontFamilyClass.getConstructor((Class<?>[])new Class[0]);
    }
    
    protected Method getAddFromAssetsMethod(final Class<?> fontFamilyClass) throws NoSuchMethodException {
        return fontFamilyClass.getMethod("addFontFromAssetManager", AssetManager.class, String.class, Integer.TYPE, Boolean.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, FontVariationAxis[].class);
    }
    
    protected Method getAddFromBufferMethod(final Class<?> fontFamilyClass) throws NoSuchMethodException {
        return fontFamilyClass.getMethod("addFontFromBuffer", ByteBuffer.class, Integer.TYPE, FontVariationAxis[].class, Integer.TYPE, Integer.TYPE);
    }
    
    protected Method getFreezeMethod(final Class<?> fontFamilyClass) throws NoSuchMethodException {
        return fontFamilyClass.getMethod("freeze", (Class<?>[])new Class[0]);
    }
    
    protected Method getAbortCreationMethod(final Class<?> fontFamilyClass) throws NoSuchMethodException {
        return fontFamilyClass.getMethod("abortCreation", (Class<?>[])new Class[0]);
    }
    
    protected Method getCreateFromFamiliesMethod(final Class<?> fontFamilyClass) throws NoSuchMethodException {
        // Builds the FontFamily[] class object from a throwaway one-element array, since the type
        // cannot be named statically.
        final Class<?> fontFamilyArrayClass = Array.newInstance(fontFamilyClass, 1).getClass();
        final Method m = Typeface.class.getDeclaredMethod("createFromFamiliesWithDefault", fontFamilyArrayClass, Integer.TYPE, Integer.TYPE);
        // getDeclaredMethod can return non-public methods; setAccessible lets invoke call this one
        // regardless of access.
        m.setAccessible(true);
        return m;
    }
    
    public FontFamilyTypefaceImpl() {
        Class<?> fontFamilyClass = null;
        Constructor<?> fontFamilyConstructor = null;
        Method addFromAssetsMethod = null;
        Method addFromBufferMethod = null;
        Method freezeMethod = null;
        Method abortCreationMethod = null;
        Method createFromFamiliesMethod = null;
        // Lookups run in a fixed order; if one throws, none of the later ones run.
        try {
            fontFamilyClass = this.getFontFamilyClass();
            fontFamilyConstructor = this.getFontFamilyConstructor(fontFamilyClass);
            addFromAssetsMethod = this.getAddFromAssetsMethod(fontFamilyClass);
            addFromBufferMethod = this.getAddFromBufferMethod(fontFamilyClass);
            freezeMethod = this.getFreezeMethod(fontFamilyClass);
            abortCreationMethod = this.getAbortCreationMethod(fontFamilyClass);
            createFromFamiliesMethod = this.getCreateFromFamiliesMethod(fontFamilyClass);
        }
        catch (final ClassNotFoundException | NoSuchMethodException ex) {
            // Any missing class or method resets every earlier result, so the fields are either
            // all set or all null; createFromFamiliesMethod is still null here because its lookup
            // is the last one.
            fontFamilyClass = null;
            fontFamilyConstructor = null;
            addFromAssetsMethod = null;
            addFromBufferMethod = null;
            freezeMethod = null;
            abortCreationMethod = null;
        }
        this.fontFamilyClass = fontFamilyClass;
        this.fontFamilyConstructor = fontFamilyConstructor;
        this.addFromAssetsMethod = addFromAssetsMethod;
        this.addFromBufferMethod = addFromBufferMethod;
        this.freezeMethod = freezeMethod;
        this.abortCreationMethod = abortCreationMethod;
        this.createFromFamiliesMethod = createFromFamiliesMethod;
    }
}
