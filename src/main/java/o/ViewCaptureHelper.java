/*
 * Final subclass adding no members; all behaviour comes from ViewCaptureBase.
 */
package o;

public final class ViewCaptureHelper extends ViewCaptureBase {
}
