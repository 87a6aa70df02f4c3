package dalvik.auth.internal;

import com.google.android.gms.internal.firebase_auth_api.zzjh;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Observer that forwards one value or error to the given consumers. Its own reference holds the
 * upstream Disposable.
 */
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
        // Marked disposed before the consumer runs, so isDisposed is already true inside the
        // callback.
        lazySet(DisposableHelper.DISPOSED);
        try {
            onNextConsumer.accept(value);
        } catch (Throwable e) {
            zzjh.OO0O0OOOO00OO0OO0OO0(e);
            // A throwing consumer is routed to RxPlugins instead of reaching the upstream.
            RxPlugins.onError(e);
        }
    }

    @Override
    public void onError(Throwable e) {
        lazySet(DisposableHelper.DISPOSED);
        try {
            onErrorConsumer.accept(e);
        } catch (Throwable ex) {
            zzjh.OO0O0OOOO00OO0OO0OO0(ex);
            // Both the original error and the consumer's failure are kept in one
            // CompositeException.
            RxPlugins.onError(new CompositeException(e, ex));
        }
    }

}
