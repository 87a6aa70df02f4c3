package dalvik.auth.internal;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One-shot gate. Once released it stays open, and later awaitRelease() calls return at once.
 */
public class ReleasableLatch {

  public final AtomicBoolean released = new AtomicBoolean(false);

  public synchronized void awaitRelease() {
    // Loops so that a wakeup or interrupt before release() goes back to waiting.
    while (!released.get()) {
      try {
        this.wait();
      } catch (InterruptedException e) {
        if (!released.get()) {
          LogHelper.log(
              5,
              e,
              "Queue's awaitRelease() has been interrupted abruptly while it wasn't released by the release() method.");
        }
      }
    }
  }

  public synchronized void release() {
    // Only the first release() changes the flag and wakes every waiter. Repeat calls do nothing.
    if (released.compareAndSet(false, true)) {
      this.notifyAll();
    }
  }
}
