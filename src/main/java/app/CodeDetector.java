/*
 * Turns an ImageFrame into scanned codes by passing the frame's image bytes and derived
 * FrameParams to the scanner handle. The results go into a SparseArray keyed by the hash of each
 * code's raw value, so the same decoded value gets the same key in every frame. A processor such
 * as TrackingProcessor relies on those keys. release first drops the processor through the base
 * class and then frees the handle.
 */
package app;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseArray;

import java.nio.ByteBuffer;

public final class CodeDetector extends ItemDetector<ScannedCode> {

  private final CodeScannerHandle scannerHandle;

  /**
   * Always throws, so no detector can exist without a scanner handle.
   */
  private CodeDetector() {
    throw new IllegalStateException("Default constructor called");
  }

  private CodeDetector(
      CodeScannerHandle scannerHandle) {
    this.scannerHandle = scannerHandle;
  }

  public CodeDetector(CodeScannerHandle scannerHandle, byte marker) {
    this(scannerHandle);
  }

  @Override
  public final boolean isOperational() {
    return scannerHandle.isOperational();
  }

  @Override
  public final void release() {
    // The base release clears the processor under its lock before the native handle is freed.
    super.release();
    scannerHandle.release();
  }

  @Override
  public final SparseArray<ScannedCode> buildFrames(ImageFrame c) {
    if (c == null) {
      throw new IllegalArgumentException("No frame supplied.");
    }

    FrameParams binaryImages =
            FrameParams.fromFrame(c);

    final Bitmap itemBitmap = c.bitmap;
    final ImageFrame.Description itemMetadata = c.description;

    final Bitmap itemThumbnail = c.bitmap;

    ByteBuffer imageBuffer = c.imageData;
    CodeScannerHandle markerFile = scannerHandle;

    // A frame that carries only a bitmap and no image buffer is rejected here, after FrameParams
    // has already been built.
    if (imageBuffer == null) {
      throw new NullPointerException("null reference");
    }

    ByteBuffer dataByteBuffer = imageBuffer;
    ScannedCode[] frames = markerFile.detect(dataByteBuffer, binaryImages);
    SparseArray<ScannedCode> frameSparseArray =
            new SparseArray<ScannedCode>(frames.length);
    for (ScannedCode frame : frames) {
      // Codes whose raw values hash alike share a key; SparseArray.append replaces an existing
      // key, so only the later code of the two remains.
      frameSparseArray.append(frame.rawValue.hashCode(), frame);
    }

    return frameSparseArray;
  }

  /**
   * Starts with a fresh default ScannerOptions; callers may replace it or the context through the
   * public fields.
   */
  public static final class Builder {

    public Context context;
    public ScannerOptions bindCallback;

    public Builder(Context context) {
      this.context = context;
      this.bindCallback = new ScannerOptions();
    }
  }
}
