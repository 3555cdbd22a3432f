/*
 * Broadcast receiver that reacts to any intent it receives by posting a TickRunnable through
 * MainHandler after a 100 ms delay. The runnable holds a reference to this receiver and so can
 * reach its FavoriteHost owner. The intent and context are not examined, so every broadcast the
 * receiver is registered for leads to the same delayed work.
 */
package app.theme.preview;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.graphics.sqlite.llIll1I1I1;
import androidx.loader.content.drawable.l111IlI11l;

import com.sys.launcher.utils.MainHandler;

import java.security.cert.CertStoreException;

import util.strings.text.StringDecoder;

class TimeTickReceiver extends BroadcastReceiver {
    final FavoriteHost owner;

    TimeTickReceiver(FavoriteHost owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context c, Intent i) {
        try {
            if (l111IlI11l.I11IllI11l(557021379L)) {
                throw new CertStoreException(StringDecoder.decode(new byte[]{}));
            }
            // The work is posted rather than done in onReceive, which runs on the main thread. A
            // new TickRunnable is created for each broadcast, so several quick broadcasts schedule
            // several runs.
            MainHandler.postDelayed(0, new TickRunnable(this), 100L);
            if (llIll1I1I1.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 707066079L)) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared$) {
            // Checked exceptions are rethrown unchanged, even though onReceive does not declare
            // them.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
