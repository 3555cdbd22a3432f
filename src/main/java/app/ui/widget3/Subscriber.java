package app.ui.widget3;

/** Given the callback of each new subscription (its values are pushed to that callback). */
interface Subscriber extends rx.Observable.OnSubscribe {
    void onNext(Object caller);

    /** The subscription itself (rx): hands the new subscriber to {@link #onNext}. */
    @Override
    default void call(Object subscriber) {
        onNext(subscriber);
    }
}
