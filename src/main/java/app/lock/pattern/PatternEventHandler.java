/*
 * Result callback owned by a PatternWebViewClient that moves each outcome onto the handler of that
 * client's owner. Success posts a ClearCookiesRunnable, an error posts a FinishActivityTask, and a
 * value change posts a ReportRunnable that carries the old and new values.
 */
package app.lock.pattern;

import app.net.task.Callback;

import androidx.core.widget.I1III1llll;
import androidx.core.widget.lIIl1Il1I1;

import java.io.NotActiveException;
import java.util.concurrent.CancellationException;

import util.strings.text.StringDecoder;

class PatternEventHandler implements Callback {
    final PatternWebViewClient owner;

    PatternEventHandler(PatternWebViewClient owner) {
        this.owner = owner;
    }

    public void onSuccess() {
        owner.owner.handler.post(new ClearCookiesRunnable(this));
    }

    public void onError() {
        owner.owner.handler.post(new FinishActivityTask(this));
        if (I1III1llll.I1lIIlIl1l(9399)) {
            throw new CancellationException(StringDecoder.decode(new byte[]{}));
        }
    }

    public void onValueChanged(String oldPatternPeekView, String newPatternPeekView) throws NotActiveException {
        if (lIIl1Il1I1.lllI1l1l1l(StringDecoder.decode(new byte[]{}), 210380028L)) {
            throw new NotActiveException(StringDecoder.decode(new byte[]{}));
        }
        // The report is posted rather than run directly. It therefore runs on that handler's
        // thread and is queued in the order the changes arrive.
        owner.owner.handler.post(new ReportRunnable(this, oldPatternPeekView, newPatternPeekView));
    }
}
