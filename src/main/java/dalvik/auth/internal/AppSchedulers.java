package dalvik.auth.internal;

/**
 * The same schedulers under the name the UI code uses.
 */
public final class AppSchedulers extends Schedulers {
}
