package app.facade;

import async.task.callback.ImageCallback;

/**
 * A subscriber of a loaded value under the names its subclasses use: {@link #onSuccess} for each value,
 * {@link #onFinished} once the source has completed (and {@code onError} when it failed).
 */
public abstract class ResultCallback2<T> extends ImageCallback<T> {

    public abstract void onSuccess(T value);

    public void onFinished() {
    }

    @Override
    public void onNext(T value) {
        onSuccess(value);
    }

    @Override
    public void onFinish() {
        onFinished();
    }
}
