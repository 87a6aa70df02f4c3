/*
 * Names the computation scheduler, whose thread pool is sized to the processor count.
 */
package dalvik.auth.internal;

import io.reactivex.Scheduler;

public class Schedulers {
    /**
     * Background work and timers run on RxJava's computation threads.
     */
    public static Scheduler defaultScheduler() {
        return io.reactivex.schedulers.Schedulers.computation();
    }
}
