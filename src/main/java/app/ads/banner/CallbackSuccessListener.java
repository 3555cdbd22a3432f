package app.ads.banner;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Hands a task's result to a callback (as {@link ContinuationFailureListener} does with its failure).
 */
class CallbackSuccessListener<T> implements OnSuccessListener<T> {
    private final Function1<? super T, Unit> callback;

    CallbackSuccessListener(Function1<? super T, Unit> callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(T result) {
        callback.invoke(result);
    }
}
