/*
 * Handler that acts on messages for a SuggestionView. Code 0 sets RESULT_OK on dataProvider, sends
 * a broadcast when arg1 is 1, then finishes it. Code 1 dismisses the progress display. Any other
 * code is ignored.
 */
package app.ads.loader2;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import androidx.appcompat.app.IIIIlIll1l;

import java.io.InvalidClassException;

import util.strings.text.StringDecoder;

class ResultHandler2 extends Handler {
    final SuggestionView activity;

    ResultHandler2(SuggestionView activity) {
        // The no-argument Handler constructor binds to the Looper of the constructing thread, so
        // that thread must have one.
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        try {
            if (IIIIlIll1l.I1lIIlIl1l(8377)) {
                throw new InvalidClassException(StringDecoder.decode(new byte[]{}));
            }
            switch (message.what) {
                case 0:
                    // The result is set before finish, so it is in place when the activity closes.
                    activity.dataProvider.setResult(Activity.RESULT_OK);
                    if (message.arg1 == 1) {
                        Intent intent = new Intent(StringDecoder.decode(new byte[] {}));
                        activity.dataProvider.sendBroadcast(intent);
                    }
                    activity.dataProvider.finish();
                    break;
                case 1:
                    activity.dismissProgress();
                    break;
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
