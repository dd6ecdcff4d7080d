/*
 * Abstract type whose single method handles length bytes of buffer, starting at offset.
 */
package o;

public abstract class extractDeveloperDefinedPayload {
    public abstract void extraCallback(byte[] buffer, int offset, int length) throws waitForAndApplyImageDownload.extraCallbackWithResult;
}
