/*
 * Plans carousel keylines that mix large, medium and small items along the scroll axis.
 * createLayoutState measures the child and derives target sizes. It then asks
 * ItemArrangement.findBest for the counts that fill the container, trims those counts when the
 * adapter holds fewer items, and builds a CarouselLayoutState. The layout is mirrored around the
 * middle when alignment is 1 and runs from the start edge otherwise. itemCount keeps the planned
 * total so that needsLayoutRefresh can tell when the adapter's item count crosses it.
 */
package internal;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class MultiSizeCarouselStrategy extends CarouselSizeStrategy {
  /**
   * Candidate small-item counts for findBest: a single small item.
   */
  private static final int[] DEFAULT_COUNTS = new int[] {1};

  /**
   * Candidate medium-item counts for findBest: one medium item, or none.
   */
  private static final int[] ALT_COUNTS = new int[] {1, 0};

  /**
   * Total slots in the last planned arrangement, before trimming. needsLayoutRefresh depends on
   * it, so it is only meaningful after createLayoutState has run.
   */
  private int itemCount = 0;

  @Override
  final CarouselLayoutState createLayoutState(CarouselLayoutInfo layoutInfo,
      View child) {
    // The container's extent along the scroll axis: width when horizontal, height otherwise.
    float containerSize = layoutInfo.getContainerHeight();
    if (layoutInfo.isHorizontal()) {
      containerSize = layoutInfo.getContainerWidth();
    }

    // The margins and the measured size are taken along the same axis, and every size below
    // includes the margin.
    ViewGroup.MarginLayoutParams childLayoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
    float childMargin = (float) (childLayoutParams.topMargin + childLayoutParams.bottomMargin);
    float childMeasuredSize = (float) child.getMeasuredHeight();
    if (layoutInfo.isHorizontal()) {
      childMargin = (float) (childLayoutParams.leftMargin + childLayoutParams.rightMargin);
      childMeasuredSize = (float) child.getMeasuredWidth();
    }

    float smallChildSizeMin = smallItemSizeMin + childMargin;
    // The max keeps the small upper bound from falling below the lower bound.
    float smallChildSizeMax = Math.max(smallItemSizeMax + childMargin, smallChildSizeMin);
    // A large item is the child's measured size plus margin, capped at the container.
    float targetLargeChildSize = Math.min(childMeasuredSize + childMargin, containerSize);
    // The preferred small size is a third of the measured child, then clamped to the bounds. With
    // measured 300, margin 0 and bounds 40..56, 100 is above 56, so 56 is used.
    float measuredSmallSize = childMeasuredSize / 3.0F + childMargin;
    float smallLowerBound = smallChildSizeMin + childMargin;
    float smallUpperBound = smallChildSizeMax + childMargin;
    float targetSmallChildSize;
    if (measuredSmallSize < smallLowerBound) {
      targetSmallChildSize = smallLowerBound;
    } else if (measuredSmallSize > smallUpperBound) {
      targetSmallChildSize = smallUpperBound;
    } else {
      targetSmallChildSize = measuredSmallSize;
    }

    // The medium target is halfway between large and small: large 300 and small 56 give 178.
    float targetMediumChildSize = (targetLargeChildSize + targetSmallChildSize) / 2.0F;
    int[] initialCounts = DEFAULT_COUNTS;
    // If two minimum small items do not fit, the only small candidate becomes zero.
    if (containerSize < smallChildSizeMin * 2.0F) {
      initialCounts = new int[] {0};
    }

    int[] initialSmallCounts = ALT_COUNTS;
    if (layoutInfo.getAlignment() == 1) {
      // Centered layouts place these items on both sides, so each count is doubled.
      int[] doubledCounts = new int[initialCounts.length];
      for (int i = 0; i < initialCounts.length; i++) {
        doubledCounts[i] = initialCounts[i] << 1;
      }
      initialCounts = doubledCounts;
      int[] doubledSmallCounts = new int[initialSmallCounts.length];
      for (int i = 0; i < initialSmallCounts.length; i++) {
        doubledSmallCounts[i] = initialSmallCounts[i] << 1;
      }
      initialSmallCounts = doubledSmallCounts;
    }

    // The fewest large items worth trying is the space left after the biggest medium and small
    // candidates, divided by the large size, floored, and at least 1. With container 1000, one
    // medium of 178, one small of 56 and large 300, this is floor(766/300) = 2. maxCount is
    // ceil(1000/300) = 4.
    int minCount = (int) Math.max(1.0D, Math.floor((containerSize - CarouselMath.maxCount(initialSmallCounts) * targetMediumChildSize - CarouselMath.maxCount(initialCounts) * smallChildSizeMax) / targetLargeChildSize));
    int maxCount = (int) Math.ceil(containerSize / targetLargeChildSize);
    // The large-count candidates run downward from maxCount to minCount, for example {4, 3, 2}.
    int[] possibleCounts = new int[maxCount - minCount + 1];
    for (int i = 0; i < possibleCounts.length; ++i) {
      possibleCounts[i] = maxCount - i;
    }

    ItemArrangement strategy = ItemArrangement.findBest(containerSize, targetSmallChildSize, smallChildSizeMin, smallChildSizeMax, initialCounts, targetMediumChildSize, initialSmallCounts, targetLargeChildSize, possibleCounts);

    // This is recorded before trimming, so needsLayoutRefresh compares against the untrimmed
    // total.
    itemCount = strategy.smallCount + strategy.mediumCount + strategy.largeCount;
    int previousItemCount = layoutInfo.getItemCount();
    // A positive difference means the plan has more slots than the adapter has items.
    int difference = strategy.smallCount + strategy.mediumCount + strategy.largeCount - previousItemCount;
    // Re-planning is worthwhile only when a small item, or a medium item beyond the first, can be
    // removed.
    boolean canSwitchCounts = difference > 0 && (strategy.smallCount > 0 || strategy.mediumCount > 1);

    // Surplus is removed from small items first, then from medium items while more than one
    // remains. Large counts are not reduced here.
    while (difference-- > 0) {
      if (strategy.smallCount > 0) {
        strategy.smallCount--;
      } else if (strategy.mediumCount > 1) {
        strategy.mediumCount--;
      }
    }

    if (canSwitchCounts) {
      // findBest runs again with the trimmed counts as the only candidates, so the sizes are
      // refitted to them.
      strategy = ItemArrangement.findBest(containerSize, targetSmallChildSize, smallChildSizeMin, smallChildSizeMax, new int[] {strategy.smallCount}, targetMediumChildSize, new int[] {strategy.mediumCount}, targetLargeChildSize, new int[] {strategy.largeCount});
    }

    Context context = child.getContext();
    if (layoutInfo.getAlignment() == 1) {
      // Items leaving the view use the gone-size dimension plus margin, capped at the large size.
      float goneSize = Math.min(context.getResources().getDimension(it.aruba.pec.mobile.otp.R.dimen.m3_carousel_gone_size) + childMargin, strategy.largeSize);
      float halfGoneSize = goneSize / 2.0F;
      float firstSmallStart;
      if (strategy.smallCount > 0) {
        firstSmallStart = strategy.smallSize / 2.0F + 0.0F;
      } else {
        firstSmallStart = 0.0F;
      }
      // Each start is the centre of the first item in its group, and each end is the centre of the
      // last. The leading side takes floor(count/2) small items, so with 3 small items it holds
      // one and its end equals its start.
      float firstSmallEnd = Math.max(0, (int) Math.floor(strategy.smallCount / 2.0F) - 1) * strategy.smallSize + firstSmallStart;
      float position;
      if (strategy.smallCount > 0) {
        position = firstSmallEnd + strategy.smallSize / 2.0F;
      } else {
        position = 0.0F;
      }
      float firstMediumStart;
      if (strategy.mediumCount > 0) {
        firstMediumStart = strategy.mediumSize / 2.0F + position;
      } else {
        firstMediumStart = position;
      }
      float firstMediumEnd = Math.max(0, (int) Math.floor(strategy.mediumCount / 2.0F) - 1) * strategy.mediumSize + firstMediumStart;
      if (strategy.mediumCount > 0) {
        // position moves to the trailing edge of the group just placed, which is where the next
        // group begins.
        position = firstMediumEnd + strategy.mediumSize / 2.0F;
      }
      float largeStart;
      if (strategy.largeCount > 0) {
        largeStart = strategy.largeSize / 2.0F + position;
      } else {
        largeStart = position;
      }
      // Two large items of 300 starting at 150 end at 450.
      float largeEnd = Math.max(0, strategy.largeCount - 1) * strategy.largeSize + largeStart;
      if (strategy.largeCount > 0) {
        position = largeEnd + strategy.largeSize / 2.0F;
      }
      float secondMediumStart;
      if (strategy.mediumCount > 0) {
        secondMediumStart = strategy.mediumSize / 2.0F + position;
      } else {
        secondMediumStart = position;
      }
      // The trailing side takes ceil(count/2), so an odd medium count puts the extra item after
      // the large items.
      float secondMediumEnd = Math.max(0, (int) Math.ceil(strategy.mediumCount / 2.0F) - 1) * strategy.mediumSize + secondMediumStart;
      if (strategy.mediumCount > 0) {
        position = secondMediumEnd + strategy.mediumSize / 2.0F;
      }
      if (strategy.smallCount > 0) {
        // Small items that follow the mediums start at position, which is now the centre of the
        // first trailing small item.
        position += strategy.smallSize / 2.0F;
      }
      // Gone items are centred half their size beyond each edge of the container.
      float leftOffset = 0.0F - halfGoneSize;
      float rightOffset = halfGoneSize + containerSize;
      // A mask is the fraction of the large item that is hidden: 1 - (size - margin) / (large -
      // margin). Medium 178 against large 300 with margin 0 gives about 0.41.
      float goneMask = 1.0F - (goneSize - childMargin) / (strategy.largeSize - childMargin);
      float smallMask = 1.0F - (strategy.smallSize - childMargin) / (strategy.largeSize - childMargin);
      float mediumMask = 1.0F - (strategy.mediumSize - childMargin) / (strategy.largeSize - childMargin);
      CarouselLayoutState.Builder builder = new CarouselLayoutState.Builder(strategy.largeSize, containerSize).addItem(leftOffset, goneMask, goneSize, false, true);
      if (strategy.smallCount > 0) {
        builder.addItemRange(firstSmallStart, smallMask, strategy.smallSize, (int) Math.floor(strategy.smallCount / 2.0F), false);
      }

      if (strategy.mediumCount > 0) {
        builder.addItemRange(firstMediumStart, mediumMask, strategy.mediumSize, (int) Math.floor(strategy.mediumCount / 2.0F), false);
      }

      // Large items get mask 0, so they are drawn whole, and the last flag is true, which no other
      // range here receives.
      builder.addItemRange(largeStart, 0.0F, strategy.largeSize, strategy.largeCount, true);
      if (strategy.mediumCount > 0) {
        builder.addItemRange(secondMediumStart, mediumMask, strategy.mediumSize, (int) Math.ceil(strategy.mediumCount / 2.0F), false);
      }

      if (strategy.smallCount > 0) {
        builder.addItemRange(position, smallMask, strategy.smallSize, (int) Math.ceil(strategy.smallCount / 2.0F), false);
      }

      builder.addItem(rightOffset, goneMask, goneSize, false, true);
      return builder.build();
    }

    // In the start-aligned layout the large items come first from offset 0, then one medium item,
    // then all small items, then a gone item past the end.
    float goneSize = Math.min(context.getResources().getDimension(it.aruba.pec.mobile.otp.R.dimen.m3_carousel_gone_size) + childMargin, strategy.largeSize);
    float halfGoneSize = goneSize / 2.0F;
    float largeStart;
    if (strategy.largeCount > 0) {
      largeStart = strategy.largeSize / 2.0F + 0.0F;
    } else {
      largeStart = 0.0F;
    }
    float largeEnd = Math.max(0, strategy.largeCount - 1) * strategy.largeSize + largeStart;
    float position;
    if (strategy.largeCount > 0) {
      position = strategy.largeSize / 2.0F + largeEnd;
    } else {
      position = 0.0F;
    }
    float mediumStart;
    if (strategy.mediumCount > 0) {
      mediumStart = strategy.mediumSize / 2.0F + position;
    } else {
      mediumStart = position;
    }
    if (strategy.mediumCount > 0) {
      position = mediumStart + strategy.mediumSize / 2.0F;
    }
    if (strategy.smallCount > 0) {
      // This moves position on to the centre of the first small item.
      position += strategy.smallSize / 2.0F;
    }
    float goneMask = 1.0F - (goneSize - childMargin) / (strategy.largeSize - childMargin);
    float smallMask = 1.0F - (strategy.smallSize - childMargin) / (strategy.largeSize - childMargin);
    float mediumMask = 1.0F - (strategy.mediumSize - childMargin) / (strategy.largeSize - childMargin);
    CarouselLayoutState.Builder builder = new CarouselLayoutState.Builder(strategy.largeSize, containerSize)
        .addItem(0.0F - halfGoneSize, goneMask, goneSize, false, true)
        .addItemRange(largeStart, 0.0F, strategy.largeSize, strategy.largeCount, true);
    if (strategy.mediumCount > 0) {
      builder.addItem(mediumStart, mediumMask, strategy.mediumSize, false, false);
    }

    if (strategy.smallCount > 0) {
      builder.addItemRange(position, smallMask, strategy.smallSize, strategy.smallCount, false);
    }

    builder.addItem(halfGoneSize + containerSize, goneMask, goneSize, false, true);
    return builder.build();
  }

  @Override
  final boolean needsLayoutRefresh(CarouselLayoutInfo layoutInfo, int index) {
    // A refresh is needed when the index and the adapter's count fall on opposite sides of
    // itemCount. With itemCount 5: index 3 with 6 items is true, index 6 with 4 items is true, and
    // index 3 with 4 items is false.
    return index < itemCount && layoutInfo.getItemCount() >= itemCount || index >= itemCount && layoutInfo.getItemCount() < itemCount;
  }
}
