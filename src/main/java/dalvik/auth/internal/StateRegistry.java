/*
 * Holds saved-state bookkeeping: a restored flag, the saved Bundle, and StateSaver callbacks keyed
 * by string that each produce a Bundle.
 */
package dalvik.auth.internal;

import android.annotation.SuppressLint;
import android.os.Bundle;

@SuppressLint("RestrictedApi")
public final class StateRegistry {
  public interface ResponseCallback {
    void onResponse(PurchaseResponse response);
  }

  public interface StateSaver {
    Bundle saveState();
  }

  public boolean restored;
  public Bundle savedState;
  public KeyValueMap<String, StateSaver> savers = new KeyValueMap<>();
}
