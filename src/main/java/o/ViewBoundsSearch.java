package o;

import android.view.View;

/**
 * Finds child views whose bounds relate to the parent's bounds as the given flags ask.
 *
 * <p>
 * Each comparison takes three bits: greater than (1), equal (2) and less than (4). They are
 * shifted by 0 for view start against parent start, by 4 for view start against parent end,
 * by 8 for view end against parent start and by 12 for view end against parent end.
 * </p>
 */
public final class ViewBoundsSearch {
  final Helper helper;

  /**
   * Both findFirst and matchesAll overwrite this one state object, so calls must not overlap.
   */
  private SearchState state;

  public ViewBoundsSearch(Helper helper) {
    this.helper = helper;
    state = new SearchState();
  }

  /**
   * Walks the children from {@code fromIndex} until but not including {@code toIndex}.
   *
   * @param fromIndex Index to start search from
   * @param toIndex Index to stop search, which is exclusive
   * @param completePreferredBoundsFlags Bounds for a preferred match; the first child within
   *                          them is returned at once. 0 skips this check.
   * @param incompletePreferredBoundsFlags Bounds for an acceptable match, used when no
   *                          preferred match is found. 0 skips this check.
   * @return The first preferred match, else the last acceptable match, else {@code null}.
   */
  public final View findFirst(int fromIndex, int toIndex, int completePreferredBoundsFlags,
      int incompletePreferredBoundsFlags) {
    View acceptableMatch = null;
    final int pstart = helper.getParentStart();
    final int pend = helper.getParentEnd();
    // The step follows the index order, so fromIndex above toIndex walks backwards; equal indexes
    // visit no child and return null.
    int next = toIndex > fromIndex ? 1 : -1;
    for (int i = fromIndex; i != toIndex; i += next) {
      final View child = helper.getViewAt(i);
      final int cstart = helper.getViewStart(child);
      final int cend = helper.getViewEnd(child);
      state.parentStart = pstart;
      state.parentEnd = pend;
      state.viewStart = cstart;
      state.viewEnd = cend;

      if (completePreferredBoundsFlags != 0) {
        // The mask is cleared before each check so the preferred and acceptable flags never mix.
        state.flags = 0;
        state.flags |= completePreferredBoundsFlags;
        if (state.matches()) {
          // found it!
          return child;
        }
      }

      // A later acceptable child replaces an earlier one, so the last one in walk order is
      // returned.
      if (incompletePreferredBoundsFlags != 0) {
        state.flags = 0;
        state.flags |= incompletePreferredBoundsFlags;
        if (state.matches()) {
          // found an acceptable view but it's not a preferred view, keep looking
          acceptableMatch = child;
        }
      }
    }
    return acceptableMatch;
  }

  public final boolean matchesAll(View child) {
    state.parentStart = helper.getParentStart();
    state.parentEnd = helper.getParentEnd();
    state.viewStart = helper.getViewStart(child);
    state.viewEnd = helper.getViewEnd(child);
    state.flags = 0;
    // view start at or after parent start, view end at or before parent end
    state.flags |= 0x6003;
    return state.matches();
  }

  public interface Helper {
    int getParentEnd();
    int getParentStart();
    int getViewEnd(View view);
    int getViewStart(View view);

    View getViewAt(int index);
  }

  /**
   * Holds the four offsets and the flag mask for one match check.
   */
  static final class SearchState {
    int parentStart; // parent's start offset
    int parentEnd; // parent's end offset
    int viewStart; // child view's start offset
    int viewEnd; // child view's end offset
    int flags = 0;

    final boolean matches() {
      // A group with no bits set places no limit; every group that has bits set must match.
      if ((flags & 0x7) != 0) {
        if ((compare(viewStart, parentStart) & flags) == 0) {
          return false;
        }
      }

      if ((flags & 0x70) != 0) {
        // Example: view start 10 and parent end 10 compare as 2, shifted to 0x20, which passes
        // only if 0x20 is in the flags.
        if (((compare(viewStart, parentEnd) << 4) & flags) == 0) {
          return false;
        }
      }

      if ((flags & 0x700) != 0) {
        if (((compare(viewEnd, parentStart) << 8) & flags) == 0) {
          return false;
        }
      }

      if ((flags & 0x7000) != 0) {
        if (((compare(viewEnd, parentEnd) << 12) & flags) == 0) {
          return false;
        }
      }
      return true;
    }

    /**
     * Returns 1 if the view offset is greater, 2 if equal and 4 if less than the parent offset.
     */
    private static int compare(int viewState, int parentState) {
      return viewState > parentState ? 1 : viewState == parentState ? 2 : 4;
    }
  }
}
