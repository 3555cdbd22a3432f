package async.task.callback;

import rx.Observable;

/**
 * The work behind an Observable (RxJava's OnSubscribe), under the name its callers implement:
 * subscribe(subscriber) is run for each subscriber (an rx.Subscriber) and sends it the values.
 */
@SuppressWarnings("rawtypes")
public interface CallbackSource extends Observable.OnSubscribe {
    void subscribe(Object subscriber);

    @Override
    default void call(Object subscriber) {
        subscribe(subscriber);
    }
}
