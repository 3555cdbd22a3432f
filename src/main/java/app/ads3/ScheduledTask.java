/*
 * A BaseTask callback for a LottieEndListener. When an ad closes, it runs the base handling, marks
 * the listener's page as ready and records a tracker event, in that order.
 */
package app.ads3;

import androidx.appcompat.app.III1llI11I;
import androidx.collection.util.core.lIIl11IIlI;

import app.settings.prefs.AnalyticsTracker;

import util.strings.text.StringDecoder;

import app.data.model.BaseTask;

class ScheduledTask extends BaseTask {
    final LottieEndListener owner;

    ScheduledTask(LottieEndListener listener) {
        owner = listener;
    }

    @Override
    public void onAdClosed() {
        // Every Throwable, including the checked InterruptedException from the guard, leaves
        // unchanged through sneakyThrow, since onAdClosed declares no checked exceptions.
        try {
            if (lIIl11IIlI.l11II1lI1I(StringDecoder.decode(new byte[]{}), 424819489L)) {
                throw new InterruptedException(StringDecoder.decode(new byte[]{}));
            }
            super.onAdClosed();
            // ready is set only after super.onAdClosed() returns. If the first guard or the base
            // call throws, the page stays not ready.
            owner.page.ready = true;
            AnalyticsTracker.getInstance().track(StringDecoder.decode(new byte[]{}));
            if (III1llI11I.IlI1lIllIl(StringDecoder.decode(new byte[]{}), 667159698L)) {
                throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
