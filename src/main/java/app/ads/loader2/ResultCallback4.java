/*
 * Reports a failed image request to a ResultReceiver, passing the intent, bitmap and result code
 * captured at construction, with null in the two remaining slots.
 */
package app.ads.loader2;

import android.content.Intent;
import android.graphics.Bitmap;

import app.net.dispatch.ImageRequestListener;
import app.net.dispatch.RetryException;

class ResultCallback4 implements ImageRequestListener {
    final Bitmap bitmap;
    final Intent intent;
    final ResultReceiver receiver;
    final int resultCode;

    ResultCallback4(ResultReceiver resultReceiver, Intent intent, Bitmap bitmap, int i) {
        this.receiver = resultReceiver;
        this.intent = intent;
        this.bitmap = bitmap;
        this.resultCode = i;
    }

    @Override
    public void onError(RetryException retryException) {
        this.receiver.deliver(this.intent, this.bitmap, null, null, this.resultCode);
    }
}
