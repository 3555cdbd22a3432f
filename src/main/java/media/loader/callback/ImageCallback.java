package media.loader.callback;

import rx.Subscriber;

/**
 * An RxJava subscriber under the names its callers override: onResult for each value,
 * onFailure for an error, onComplete at the end.
 */
public abstract class ImageCallback<T> extends Subscriber<T> {

    public abstract void onResult(T value);

    public abstract void onFailure(Throwable throwable);

    public abstract void onComplete();

    @Override
    public final void onNext(T value) {
        onResult(value);
    }

    @Override
    public final void onError(Throwable throwable) {
        onFailure(throwable);
    }

    @Override
    public final void onCompleted() {
        onComplete();
    }
}
