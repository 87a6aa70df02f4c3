/*
 * Converts a dp amount to pixels with the context's display metrics and caches the result in
 * pixels, so later calls skip the conversion; floatPx reuses that integer.
 */
package dalvik.auth.internal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

/** A dimension given in DP; the pixel value is cached after the first conversion. */
public final class DpDimension extends DimensionBase {
  public final Number dp;

  public Integer pixels;

  public DpDimension(@SuppressLint("SupportAnnotationUsage") Number dp) {
    super(null);
    this.dp = dp;
  }

  @Override public int toPx(Context context) {
    if (context == null) {
      NullChecks.throwParameterIsNull("context");
      // Only reached if the helper returns; throwing null then raises a NullPointerException.
      throw null;
    }
    // Once set, the cached value is returned for any context, even one with other display metrics.
    if (pixels != null) return pixels;

    Number value = dp;

    if (value == null) {
      NullChecks.throwParameterIsNull("dp");
      throw null;
    }

    Resources resources = context.getResources();
    // The int cast truncates toward zero: 1.5 dp at density 1.5 gives 2.25, stored as 2.
    pixels =
        (int) TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, value.floatValue(),
            resources.getDisplayMetrics());
    return pixels;
  }


  @Override public float floatPx(Context context) {
    if (context == null) {
      NullChecks.throwParameterIsNull("context");
      throw null;
    }
    // The integer pixel count widened to float, so any fraction is already gone.
    return toPx(context);
  }
}
