/*
 * Bundles a CoordinatorLayout, a FloatingActionButton and a Toolbar in final fields so they travel
 * together; the constructor only stores the given references.
 */
package dalvik.auth.internal;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class MainLayoutViews {
  public final CoordinatorLayout layout;
  public final FloatingActionButton fab;
  public final Toolbar toolbar;

  public MainLayoutViews(CoordinatorLayout layout, FloatingActionButton fab, Toolbar toolbar) {
    super();
    this.layout = layout;
    this.fab = fab;
    this.toolbar = toolbar;
  }
}
