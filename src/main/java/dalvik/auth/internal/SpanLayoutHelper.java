/*
 * Tracks a first/last position window over a RecyclerView span layout, with -1 meaning empty, and
 * leaves position scanning, span lookup and filling to subclasses. reverseLayout swaps which end
 * the find methods scan from. The canExtend checks compare those scan results against a target
 * widened by spacing. trimTo shrinks the window, and if no first position remains afterwards it
 * records the limit as a pending gap.
 */
package dalvik.auth.internal;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SpanLayoutHelper {
  public static class SpanInfo {
    public int startIndex;

    public SpanInfo(int i) {
      this.startIndex = i;
    }
  }

  public interface LayoutCallback {
  }

  public LayoutCallback callback;
  public int firstPosition;
  public int lastPosition;
  public Object[] scratch;
  public int spacing;
  public SpanItem[] spans;
  public int pendingGapIndex;
  public boolean reverseLayout;
  public int spanCount;

  public abstract int scanFromPosition(boolean flag, int i, int[] positions);

  public abstract int scanFromEnd(boolean flag, int i, int[] positions);

  public abstract SpanInfo getSpanInfo(int i);

  public abstract boolean fillTo(int i, boolean flag);

  public abstract boolean hasGapAt(int i, boolean flag);

  public abstract SpanItem[] getSpansBetween(int start, int end);

  /**
   * Starts with an empty window (-1 at both ends) and no pending gap.
   */
  public SpanLayoutHelper() {
    this.scratch = new Object[1];
    this.firstPosition = -1;
    this.lastPosition = -1;
    this.pendingGapIndex = -1;
  }

  public void onItemRangeChanged(int positionStart, int itemCount, RecyclerView.OOO00O0OO00OOO0OOOO0.O0OOOOOO00OOOOO000O0 change) {
  }

  public void trimTo(int i) {
    // Negative limits and an empty window are ignored.
    if (i >= 0) {
      if (this.lastPosition >= 0) {
        if (this.lastPosition >= i) {
          // Example: with last 9, trimming to 5 makes last 4, while trimming to 12 leaves it at 9.
          this.lastPosition = i - 1;
        }
        clearInvalidRange();
        if (this.firstPosition < 0) {
          this.pendingGapIndex = i;
        }
      }
    }
  }

  public boolean fillGap() {
    return fillTo(this.reverseLayout ? Integer.MAX_VALUE : Integer.MIN_VALUE, true);
  }

  public void setSpanCount(int count) {
    // Rejects zero or negative counts. An unchanged count keeps the existing SpanItem objects, and
    // a new count replaces them all with fresh ones.
    if (count <= 0) {
      throw new IllegalArgumentException();
    } else if (this.spanCount != count) {
      this.spanCount = count;
      this.spans = new SpanItem[this.spanCount];
      for (int index = 0; index < this.spanCount; index++) {
        this.spans[index] = new SpanItem();
      }
    }
  }

  public final int findSpanStart(int index) {
    SpanInfo span = getSpanInfo(index);
    // -1 means there is no span info for that index.
    return span == null ? -1 : span.startIndex;
  }

  public final int findEndPosition(boolean flag, int[] positions) {
    int i = this.reverseLayout ? this.lastPosition : this.firstPosition;
    return scanFromPosition(flag, i, positions);
  }

  public final int findStartPosition(boolean flag, int[] positions) {
    int i = this.reverseLayout ? this.firstPosition : this.lastPosition;
    return scanFromEnd(flag, i, positions);
  }

  public final boolean canExtendFrom(int i) {
    // An empty window can never extend.
    if (this.lastPosition < 0) {
      return false;
    }
    if (this.reverseLayout) {
      // Example: in reverse layout with spacing 4 and target 10, this fails when the end scan
      // exceeds 14.
      if (findEndPosition(true, null) > i + this.spacing) {
        return false;
      }
    } else if (findStartPosition(false, null) < i - this.spacing) {
      return false;
    }
    return true;
  }

  public final boolean canExtendTo(int i) {
    if (this.lastPosition < 0) {
      return false;
    }
    // Uses the same spacing tolerance as canExtendFrom, but with the start and end scans swapped
    // for each direction.
    if (this.reverseLayout) {
      if (findStartPosition(false, null) < i - this.spacing) {
        return false;
      }
    } else if (findEndPosition(true, null) > i + this.spacing) {
      return false;
    }
    return true;
  }

  // Resets both positions when the range has become empty.
  public final void clearInvalidRange() {
    if (this.lastPosition < this.firstPosition) {
      this.lastPosition = -1;
      this.firstPosition = -1;
    }
  }
}
