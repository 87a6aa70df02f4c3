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
    // When OO00OO0O0OO0O00000OO is set, only O000OO0OO0OOO00OO000 is drawn and the other two are
    // skipped.
    if (container.OO00OO0O0OO0O00000OO) {
      if (container.O000OO0OO0OOO00OO000 != null) {
        container.O000OO0OO0OOO00OO000.draw(canvas);
      }
    } else {
      if (container.OO00OOOOO00OO00OOOO0 != null) {
        container.OO00OOOOO00OO00OOOO0.draw(canvas);
      }
      // Drawn after OO00OOOOO00OO00OOOO0, so it lands on top, and only while O00OO00OOOOOO0OOO00O
      // is set.
      if (container.O000000O000000000OO0 != null && container.O00OO00OOOOOO0OOO00O) {
        container.O000000O000000000OO0.draw(canvas);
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
    if (container.OO00OO0O0OO0O00000OO) {
      if (container.O000OO0OO0OOO00OO000 != null) {
        container.O000OO0OO0OOO00OO000.getOutline(outline);
      }
    } else {
      // The stacked background does not contribute to the outline.
      if (container.OO00OOOOO00OO00OOOO0 != null) {
        container.OO00OOOOO00OO00OOOO0.getOutline(outline);
      }
    }
  }
}
