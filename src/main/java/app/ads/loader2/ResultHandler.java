/*
 * Handles messages for a list screen. A message with what 1 only hides the loading indicator. A
 * message with what 0 hides it, sets the activity result to OK, may send a broadcast, and finishes
 * the activity. Any other what value does nothing.
 */
package app.ads.loader2;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import androidx.loader.content.drawable.lIIIlI1III;

import java.security.cert.CertificateEncodingException;

import util.strings.text.StringDecoder;

class ResultHandler extends Handler {
    final BaseListView owner;
    ResultHandler(BaseListView baseListView) {
        this.owner = baseListView;
    }
    @Override 
    public void handleMessage(Message message) {
        try {
            int i = message.what;
            if (i != 0) {
                if (i == 1) {
                    owner.hideLoading();
                }
            } else {
                owner.hideLoading();
                // The result is set before finish so the calling activity receives RESULT_OK.
                owner.activity.setResult(Activity.RESULT_OK);
                // Only arg1 equal to 1 sends the broadcast. Any other arg1 skips it and goes
                // straight to finish.
                if (message.arg1 == 1) {
                    Intent intent = new Intent(StringDecoder.decode(new byte[]{}));
                    owner.activity.sendBroadcast(intent);
                }
                owner.activity.finish();
            }
            if (lIIIlI1III.I1I1l1llIl(StringDecoder.decode(new byte[]{}), 305092950L)) {
                throw new CertificateEncodingException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            // Handler.handleMessage declares no checked exceptions, so sneakyThrow rethrows
            // whatever was caught without wrapping it.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
