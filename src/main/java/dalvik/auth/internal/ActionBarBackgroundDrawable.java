package dalvik.auth.internal;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ActionBarContainer;

/**
 * Paints the container's drawables chosen by its flags, which are read fresh on every draw; this
 * drawable holds no state of its own.
 */
public class ActionBarBackgroundDrawable extends Drawable {
  public final ActionBarContainer container;

  public ActionBarBackgroundDrawable(ActionBarContainer container) {
    this.container = container;
  }

  @Override
  public void draw(Canvas canvas) {
    // When mIsSplit is set, only mSplitBackground is drawn and the other two are skipped.
    if (container.mIsSplit) {
      if (container.mSplitBackground != null) {
        container.mSplitBackground.draw(canvas);
      }
    } else {
      if (container.mBackground != null) {
        container.mBackground.draw(canvas);
      }
      // Drawn after mBackground, so it lands on top, and only while mIsStacked is set.
      if (container.mStackedBackground != null && container.mIsStacked) {
        container.mStackedBackground.draw(canvas);
      }
    }
  }

  @Override
  public void setAlpha(int alpha) {


  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {


  }

  @Override
  public int getOpacity() {
    // Opacity depends on which child drawables are present, so none is claimed.
    return PixelFormat.UNKNOWN;
  }

  @Override
  public void getOutline(Outline outline) {
    // Same branch choice as draw, so the outline matches what is painted.
    if (container.mIsSplit) {
      if (container.mSplitBackground != null) {
        container.mSplitBackground.getOutline(outline);
      }
    } else {
      // The stacked background does not contribute to the outline.
      if (container.mBackground != null) {
        container.mBackground.getOutline(outline);
      }
    }
  }
}
