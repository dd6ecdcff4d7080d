/*
 * Lets StringEscaper read a getLocalizationResourceForKey: onActivityLayout supplies the length
 * and extraCallbackWithResult supplies each byte by index.
 */
package o;

final class EscapeSourceAdapter implements StringEscaper.ByteSource {
    private getLocalizationResourceForKey source;

    EscapeSourceAdapter(getLocalizationResourceForKey source) {
        this.source = source;
    }

    @Override // o.StringEscaper.ByteSource
    public final int length() {
        return this.source.onActivityLayout();
    }

    @Override // o.StringEscaper.ByteSource
    public final byte byteAt(int i) {
        return this.source.extraCallbackWithResult(i);
    }
}
