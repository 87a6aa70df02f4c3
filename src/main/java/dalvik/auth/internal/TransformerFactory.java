/*
 * Builds stream operators that all run on one TaskScheduler given at construction. select chooses
 * by flag value: 2 gives the ReplayTransformer made in the constructor, 4 a ten-second timed flow
 * chained to TimeoutFallback, 6 a mapping through MapFunction, each wrapped in
 * SchedulerTransformer; any other value gives the shared DefaultOperator. withDelay builds an
 * operator that starts the source after a given delay and then switches through SwitchFunction.
 */
package dalvik.auth.internal;

import java.util.concurrent.TimeUnit;

public class TransformerFactory {

  public final TaskScheduler scheduler;
  public final Operator<Observable, Observable> cachedTransformer;
  public final Operator<Observable, Observable> timeoutTransformer =
      new Operator<Observable, Observable>() {
        @Override
        public ObservableSource apply(Flow allConfigs) {
          TimeUnit unit = TimeUnit.SECONDS;
          TaskScheduler taskScheduler = TransformerFactory.this.scheduler;
          // unit is a constant here, so this check cannot fire; only a null scheduler passed to
          // the constructor trips the next check.
          if (unit == null) {
            throw new NullPointerException("unit is null");
          }
          if (taskScheduler == null) {
            throw new NullPointerException("scheduler is null");
          }
          return new TimedFlow<>(allConfigs, 10L, unit, taskScheduler).chain(new TimeoutFallback());
        }
      };
  public final Operator<Observable, Observable> fallbackTransformer =
      new Operator<Observable, Observable>() {
        @Override
        public ObservableSource apply(Flow allConfigs) {
          // Inside the anonymous class, this is the operator itself rather than the factory, so
          // MapFunction receives the operator.
          MapFunction mapFunction = new MapFunction(this);
          return new MappedFlow<>(allConfigs, mapFunction);
        }
      };

  public TransformerFactory(TaskScheduler scheduler) {
    this.scheduler = scheduler;
    this.cachedTransformer = new ReplayTransformer(this, scheduler);
  }

  public Operator<Observable, Observable> select(int flags) {
    switch (flags) {
      case 2:
        return new SchedulerTransformer(cachedTransformer);

      case 4:
        return new SchedulerTransformer(timeoutTransformer);

      case 6:
        return new SchedulerTransformer(fallbackTransformer);

      default:
        return (Operator<Observable, Observable>) DefaultOperator.INSTANCE;
    }
  }

  public final Operator<Observable, Observable> withDelay(final int delay) {
    long remaining = Math.max(TimeUnit.SECONDS.toMillis(5) - delay, 0L);
    return new Operator<Observable, Observable>() {
      @Override
      public ObservableSource apply(Flow allConfigs) {
        // The delay is read as milliseconds: a delay of 1500 holds the source back 1.5 seconds on
        // the factory's scheduler.
        long delayMillis = delay;
        TimeUnit unit = TimeUnit.MILLISECONDS;
        TaskScheduler taskScheduler = TransformerFactory.this.scheduler;
        Flow delayed = allConfigs.startAfter(Flow.timer(delayMillis, unit, taskScheduler));
        SwitchFunction switchFunction = new SwitchFunction(this);
        return new SwitchedFlow<>(delayed, switchFunction);
      }
    };
  }
}
