/*
 * Operator that maps each incoming flow through a ProjectFunction built on this object. The
 * constructor prepares public helpers that code holding this object can reach: a key extractor,
 * one ten-second timer on the given scheduler, a key selector returning that timer, and a mapper
 * that wraps a flow in a BoundedFlow with limit 1.
 */
package dalvik.auth.internal;

import java.util.concurrent.TimeUnit;

public class ReplayTransformer implements Operator<Observable, Observable> {

  public final TaskScheduler scheduler;
  public final Function<Observable, Observable> keyExtractor;
  public final Flow<Long> timer;
  public final Function<Observable, Flow<?>> keySelector;
  public final Function<Flow<Observable>, Flow<Observable>> observableMapper;

  public ReplayTransformer(final TransformerFactory factory, TaskScheduler taskScheduler) {
    this.scheduler = taskScheduler;
    keyExtractor = new KeyExtractor();
    // Created once here, so every ReplayKeySelector call hands back this same timer instance
    // rather than a new one.
    timer = Flow.timer(10L, TimeUnit.SECONDS, taskScheduler);
    keySelector = new ReplayKeySelector(this);
    observableMapper = new Function() {
      @Override
      public Object apply(Object o) {
        Flow f = (Flow) o;
        return new BoundedFlow<>(f, 1L);
      }
    };
  }

  @Override
  public ObservableSource apply(Flow allConfigs) {
    ProjectFunction projectFunction = new ProjectFunction(this);
    return new MappedFlow<>(allConfigs, projectFunction);
  }
}
