package async.task.callback;

import rx.Subscriber;

/**
 * An RxJava subscriber under the names its callers use: onFinish() is told when the source has
 * completed; onResult(value) hands a value on as onNext(value).
 */
public abstract class ImageCallback<T> extends Subscriber<T> {

    /** Told once the source has sent all its values. */
    public void onFinish() {
    }

    @Override
    public void onCompleted() {
        onFinish();
    }

    public void onResult(T value) {
        onNext(value);
    }
}
