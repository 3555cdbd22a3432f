package reactive.stream.task;

import rx.Observable;

/** A source of one value, as the mapping steps return it; {@link #toObservable()} gives it to an Rx chain. */
public final class ObservableTask<T> {
    private final T value;

    private ObservableTask(T value) {
        this.value = value;
    }

    /** A task that emits just this value. */
    public static <T> ObservableTask<T> of(T value) {
        return new ObservableTask<T>(value);
    }

    public T get() {
        return value;
    }

    public Observable<T> toObservable() {
        return Observable.just(value);
    }
}
