/*
 * Emits Bluetooth adapter state items after an initial connector poll. A one-second interval
 * queries the connector, and the first mapped result yields a Boolean. That Boolean decides
 * whether the adapter-mode stream is cut to one item or keeps following changes. The mode stream
 * starts with the adapter's current enabled state, is filtered against the enabled flags, and
 * drops consecutive repeats. Without an adapter, subscribers get an already-disposed disposable
 * and an immediate completion.
 */
package dalvik.auth.internal;

import io.reactivex.disposables.Disposables;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.TimeUnit;

public class PollingFlow extends Flow<Events.Item> {
    public final BluetoothAvailability bluetooth;
    public final TaskScheduler scheduler;
    public final Flow<AdapterState.Value> modes;
    public final Flow<Boolean> enabled;
    public final StateQuery connector;

    public PollingFlow(BluetoothAvailability bluetooth, Flow<AdapterState.Value> modes, Flow<Boolean> enabled, StateQuery connector, TaskScheduler scheduler) {
        this.bluetooth = bluetooth;
        this.modes = modes;
        this.enabled = enabled;
        this.connector = connector;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(Observer<? super Events.Item> observer) {
        if (bluetooth.hasAdapter()) {
            final StateQuery connector = this.connector;
            final TaskScheduler scheduler = this.scheduler;
            // Ticks begin with no delay and repeat every second on the given scheduler; only the
            // first tick's result is used.
            Flow ticks = Flow.interval(0L, 1L, TimeUnit.SECONDS, scheduler).map(new QueryMapper(connector));
            ValueSource first = new FirstElement<>(ticks).map(new ResultMapper());
            Mapper mapper = new Mapper() {
                @Override
                public Object apply(Object o) {
                    Boolean value = (Boolean) o;
                    final BluetoothAvailability bluetooth = PollingFlow.this.bluetooth;
                    final Flow<AdapterState.Value> modes = PollingFlow.this.modes;
                    final Flow<Boolean> enabledFlags = PollingFlow.this.enabled;
                    Flow source = modes.startWith(bluetooth.isEnabled()
                            ? AdapterState.Value.ENABLED : AdapterState.Value.DISABLED)
                            .filter(new FlagFilter(enabledFlags)).distinctUntilChanged();
                    // True keeps only the first distinct state, while false follows every later
                    // change.
                    return value.booleanValue() ? source.take(1L) : source;
                }
            };
            if (observer == null) {
                throw new NullPointerException("observer is null");
            }
            try {
                FlatMapStream.MapObserver inner = new FlatMapStream.MapObserver<>(observer, mapper);
                observer.onSubscribe(inner);
                first.subscribe(inner);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                RxJavaPlugins.onError(e);
                NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                wrapped.initCause(e);
                throw wrapped;
            }
        } else {
            observer.onSubscribe(Disposables.disposed());
            observer.onComplete();
        }
    }
}
