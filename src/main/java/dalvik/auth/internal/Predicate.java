package dalvik.auth.internal;

/**
 * Lets a value of a Flow through or not; an RxJava predicate that throws nothing.
 */
public interface Predicate<T> extends io.reactivex.functions.Predicate<T> {
    @Override
    boolean test(T t);
}
