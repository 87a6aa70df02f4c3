/*
 * A ViewListener whose attach and detach callbacks do nothing, for callers that need a listener
 * but no reaction.
 */
package dalvik.auth.internal;

import android.view.View;

public class EmptyViewListener implements ViewListener {
  @Override
  public void onViewAttached(View composerView) {
    // Empty implementation
  }

  @Override
  public void onViewDetached(View composerView) {
    // Empty implementation
  }
}
