/*
 * Function object bound to one addFontExtension. It checks its getApplication argument and returns
 * what the extension's extraCallbackWithResult yields for it, cast to CharSequence.
 */
package o;

final class addFontExtension$onMessageChannelReady extends getBackoffEndTimeInMillis implements ConfigCacheClientFunction {
    private addFontExtension extension;

    addFontExtension$onMessageChannelReady(addFontExtension extension) {
        super(1);
        this.extension = extension;
    }

    @Override
    public final Object invoke(Object obj) {
        getApplication application = (getApplication) obj;
        UbFontsUnity fonts = this.extension;
        createExceptionWithGenericMessage.extraCallbackWithResult(application, "");
        // A result that is not a CharSequence makes this cast throw ClassCastException.
        return (CharSequence) fonts.extraCallbackWithResult(application);
    }
}
