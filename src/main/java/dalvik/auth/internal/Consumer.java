package dalvik.auth.internal;

/**
 * Takes each value of a Flow; an RxJava consumer that throws nothing.
 */
public interface Consumer<T> extends io.reactivex.functions.Consumer<T> {
    @Override
    void accept(T t);
}
