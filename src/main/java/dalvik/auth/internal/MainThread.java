/*
 * Wraps the main looper's Handler.post as an RxJava Scheduler, so observeOn(SCHEDULER) delivers
 * values on the UI thread in the order they were posted.
 */
package dalvik.auth.internal;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.Scheduler;

/**
 * Runs work on the UI thread's looper.
 */
public final class MainThread {
    public static final Scheduler SCHEDULER =
            io.reactivex.schedulers.Schedulers.from(new Handler(Looper.getMainLooper())::post);
}
