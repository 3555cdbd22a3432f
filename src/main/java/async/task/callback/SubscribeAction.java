package async.task.callback;

import rx.Observable;

/**
 * The work behind an Observable (RxJava's OnSubscribe), under the name its callers implement:
 * onNext(subscriber) is run for each subscriber (an rx.Subscriber) and sends it the values.
 */
@SuppressWarnings("rawtypes")
public interface SubscribeAction extends Observable.OnSubscribe {
    void onNext(Object subscriber);

    @Override
    default void call(Object subscriber) {
        onNext(subscriber);
    }
}
