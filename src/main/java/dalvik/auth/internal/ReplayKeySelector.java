/*
 * Ignores its argument and returns the owning ReplayTransformer's single ten-second timer, so
 * every input maps to one flow.
 */
package dalvik.auth.internal;

public class ReplayKeySelector implements Function {

  public final ReplayTransformer replayTransformer;

  public ReplayKeySelector(ReplayTransformer replayTransformer) {
    this.replayTransformer = replayTransformer;
  }

  @Override
  public Object apply(Object request) {
    Observable args = (Observable) request;

    return replayTransformer.timer;
  }
}
