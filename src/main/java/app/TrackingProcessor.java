/*
 * Keeps one ItemTracker per item key across successive detection results. Each receiveDetections
 * call first creates trackers for new keys and then charges a missed frame to every tracked key
 * absent from the result. A tracker that reaches the gap limit is ended and removed. Last, every
 * present key is reset and updated. The order matters: the update pass finds an entry for every
 * key only because the creation pass ran first.
 */
package app;

import android.util.SparseArray;

import java.util.HashSet;
import java.util.Set;

public final class TrackingProcessor<T> implements ItemDetector.ItemProcessor<T> {

  private SparseArray<TrackedItem> trackedItems;
  TrackerFactory<T> trackerFactory;
  private int maxGapFrames;

  private TrackingProcessor() {
    this.trackedItems = new SparseArray<>();
    // With a limit of 3, an item absent from three results in a row gets onMissing, onMissing and
    // then onDone, and is removed.
    this.maxGapFrames = 3;
  }

  @Override
  public final void release() {
    // Every tracker still held gets onDone before the map is emptied.
    for (int i = 0; i < this.trackedItems.size(); i++) {
      this.trackedItems.valueAt(i).tracker.onDone();
    }
    this.trackedItems.clear();
  }

  public static final class Builder<T> {
    public TrackingProcessor<T> processor;

    /**
     * The processor's constructor is private, so the builder is the only way to get one and wire
     * in the factory.
     */
    public Builder(TrackerFactory<T> trackerFactory) {
      TrackingProcessor<T> frameCache =
              new TrackingProcessor<>();
      frameCache.trackerFactory = trackerFactory;
      processor = frameCache;
    }
  }

  public interface TrackerFactory<T> {

    ItemTracker<T> create(T preambleFrame);
  }

  @Override
  public final void receiveDetections(ItemDetector.DetectionResult<T> frames) {
    final SparseArray<T> preambleFrames = frames.detectedItems;

    for (int i = 0; i < preambleFrames.size(); ++i) {
      int preambleCode = preambleFrames.keyAt(i);
      T preambleFrame = preambleFrames.valueAt(i);
      TrackedItem frameCachedInformation = this.trackedItems.get(preambleCode);
      if (frameCachedInformation == null) {
        frameCachedInformation = new TrackedItem();
        frameCachedInformation.tracker = trackerFactory.create(preambleFrame);
        // A new tracker hears onNewItem before its first onUpdate, which comes later in this same
        // call.
        frameCachedInformation.tracker.onNewItem(preambleCode, preambleFrame);
        this.trackedItems.append(preambleCode, frameCachedInformation);
      }
    }

    final SparseArray<T> allStartedPreambleFrames = frames.detectedItems;
    final Set<Integer> frameCachesToBeRemoved = new HashSet<>();
    // Count a missed frame for every tracked item absent from this result, and drop
    // those whose count reached the gap limit.
    for (int i = 0; i < this.trackedItems.size(); ++i) {
      int preambleCode = this.trackedItems.keyAt(i);
      // Checks the same result's keys; only items missing from this result are charged a frame.
      if (allStartedPreambleFrames.get(preambleCode) == null) {
        TrackedItem frameCahe = this.trackedItems.valueAt(i);

        frameCahe.missedFrames++;
        if (frameCahe.missedFrames >= this.maxGapFrames) {
          frameCahe.tracker.onDone();
          frameCachesToBeRemoved.add(preambleCode);
        } else {
          frameCahe.tracker.onMissing();
        }
      }
    }
    // Removal is deferred until after the scan so deletes do not shift indices in the loop above.
    for (Integer preambleCode : frameCachesToBeRemoved) {
      this.trackedItems.delete(preambleCode);
    }

    final SparseArray<T> finishedPreambleFrames = frames.detectedItems;

    for (int index = 0; index < finishedPreambleFrames.size(); ++index) {
      int preambleCode = finishedPreambleFrames.keyAt(index);
      T preambleFrame = finishedPreambleFrames.valueAt(index);

      // Never null here: the first pass added any new key, and a key present in this result was
      // never charged a miss. Resetting the count means only consecutive misses reach the limit.
      TrackedItem frameCache = this.trackedItems.get(preambleCode);
      frameCache.missedFrames = 0;
      frameCache.tracker.onUpdate(preambleFrame);
    }
  }

  final class TrackedItem {

    /**
     * Consecutive results in which this item was absent; reset to 0 whenever it reappears.
     */
    int missedFrames;
    ItemTracker<T> tracker;

    private TrackedItem() {
      missedFrames = 0;
    }
  }
}
