/*
 * Base for detectors that turn an ImageFrame into a SparseArray of items. An attached
 * ItemProcessor receives the results wrapped in a DetectionResult. processorLock guards the
 * processor field so that release stops it once and then detaches it.
 */
package app;

import android.util.SparseArray;

public abstract class ItemDetector<T> {

  public final Object processorLock = new Object();
  public ItemProcessor<T> processor;

  public boolean isOperational() {
    return true;
  }

  public void release() {
    // The null check and the clearing happen under the lock, so processor.release runs at most
    // once even if release is called twice.
    synchronized (processorLock) {
      if (processor != null) {
        processor.release();
        processor = null;
      }
    }
  }

  public abstract SparseArray<T> buildFrames(ImageFrame f);

  public interface ItemProcessor<T> {

    void receiveDetections(DetectionResult<T> frames);
    void release();
  }

  public static final class DetectionResult<T> {

    /**
     * Package-visible so TrackingProcessor can read the detected items directly.
     */
    final SparseArray<T> detectedItems;
    private final boolean detectorOperational;
    private final ImageFrame.Metadata frameMetadata;

    public DetectionResult(SparseArray<T> frames,
        ImageFrame.Metadata metadata, boolean operational) {
      this.detectedItems = frames;
      this.frameMetadata = metadata;
      this.detectorOperational = operational;
    }
  }
}
