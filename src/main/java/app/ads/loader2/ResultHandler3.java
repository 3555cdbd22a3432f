/*
 * Handler that turns messages into actions on a BaseListView. Message 0 refreshes the list, sets
 * RESULT_OK on the host's activity, can send a broadcast, and finishes the activity. Message 1
 * only refreshes. The host field has to be set before any message is handled.
 */
package app.ads.loader2;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import androidx.appcompat.app.I11IIlIll1;
import androidx.loader.content.drawable.lllIlllll1_2;

import java.security.InvalidAlgorithmParameterException;

import util.strings.text.StringDecoder;

class ResultHandler3 extends Handler {
    /**
     * Not set by any constructor; it must be non-null before message 0 or 1 arrives.
     */
    BaseListView host;

    @Override
    public void handleMessage(Message msg) {
        try {
            if (lllIlllll1_2.I111l1l1l1(3739)) {
                throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}));
            }

            switch (msg.what) {
                case 0:
                    host.refresh();
                    host.activity.setResult(Activity.RESULT_OK);
                    // An arg1 of 1 asks for the extra broadcast; any other value skips it.
                    if (msg.arg1 == 1) {
                        Intent i = new Intent(StringDecoder.decode(new byte[]{}));
                        host.activity.sendBroadcast(i);
                    }
                    // The result is set before finish, so the activity that started this one
                    // receives RESULT_OK.
                    host.activity.finish();
                    break;
                case 1:
                    host.refresh();
                    break;
                // Any other what value is ignored.
                default:
                    break;
            }

            if (I11IIlIll1.I1lIIlIl1l(278642873L)) {
                throw new InvalidAlgorithmParameterException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
