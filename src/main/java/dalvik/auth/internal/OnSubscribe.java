package dalvik.auth.internal;

/**
 * Single-method hook handed an Emitter<T> through subscribe; implementers push items through that
 * emitter.
 */
public interface OnSubscribe<T> {

  void subscribe(Emitter<T> emitter);
}
