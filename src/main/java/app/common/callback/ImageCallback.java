package app.common.callback;

import rx.Subscriber;

/**
 * An RxJava subscriber under the names its callers override: onSuccess for each value, onError for an error,
 * onComplete at the end.
 */
public abstract class ImageCallback<T> extends Subscriber<T> {
    public abstract void onSuccess(T value);

    public abstract void onComplete();

    @Override
    public final void onNext(T value) {
        onSuccess(value);
    }

    @Override
    public final void onCompleted() {
        onComplete();
    }
}
