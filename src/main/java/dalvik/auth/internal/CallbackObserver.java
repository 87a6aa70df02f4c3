/*
 * Adapts a pair of Consumer callbacks to a single-result observer that is also its own Disposable,
 * storing the upstream Disposable as its AtomicReference value. onNext and onError mark the
 * reference DISPOSED before calling the matching consumer, so isDisposed reports true from then
 * on. Exceptions thrown by either consumer go to RxJavaPlugins.onError.
 */
package dalvik.auth.internal;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicReference;

public final class CallbackObserver<T> extends AtomicReference<Disposable>  implements SingleObserver<T>, Disposable {

    public final Consumer<? super T> onNextConsumer;
    public final Consumer<? super Throwable> onErrorConsumer;

    public CallbackObserver(Consumer<? super T> onNextConsumer, Consumer<? super Throwable> onErrorConsumer) {
        this.onNextConsumer = onNextConsumer;
        this.onErrorConsumer = onErrorConsumer;
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }

    @Override
    public void onSubscribe(Disposable s) {
        DisposableHelper.setOnce(this, s);
    }

    @Override
    public void onNext(T value) {
        // lazySet overwrites the stored upstream reference without calling dispose on it.
        lazySet(DisposableHelper.DISPOSED);
        try {
            onNextConsumer.accept(value);
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            // A throwing consumer is routed to RxJavaPlugins instead of reaching the upstream.
            RxJavaPlugins.onError(e);
        }
    }

    @Override
    public void onError(Throwable e) {
        lazySet(DisposableHelper.DISPOSED);
        try {
            onErrorConsumer.accept(e);
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            // The original error and the consumer's failure are kept together in one
            // CompositeException.
            RxJavaPlugins.onError(new CompositeException(e, ex));
        }
    }

}
