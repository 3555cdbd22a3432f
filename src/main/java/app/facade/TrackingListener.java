/*
 * Forwards ad lifecycle callbacks for one DataSource to the default Tracker and to SessionFacade.
 * Each reporting callback uses the key of the source's cache as the source name and sends it with
 * the source's name and flags. The shown and clicked callbacks also pass URL, method, content
 * type, charset and user agent, then hand the name, flags and cache to SessionFacade. An error
 * callback triggers a SessionFacade cancel, and a close callback does nothing.
 */
package app.facade;

import androidx.appcompat.app.Il1IIl1lII;
import androidx.core.widget.l1I1l11111_2;
import androidx.loader.content.drawable.III111I111;
import androidx.loader.content.drawable.lIIIlI1III;

import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;

import util.strings.text.StringDecoder;

import ads.analytics.events.TrackerKey;
import ads.analytics.events.Tracker;

import app.data.model.EventListener;
import app.data.model.DataSource;

class TrackingListener implements EventListener {

    final PromoView promoView;
    final DataSource result;

    TrackingListener(PromoView promoView, DataSource result) {
        this.promoView = promoView;
        this.result = result;
    }

    @Override
    public void onAdClosed() {

    }

    /**
     * The time, code and error arrive from the caller and are passed to logEvent unchanged.
     */
    @Override
    public void onAdEvent(long time, int code, String error) {
        if (III111I111.IlIIllIlIl(1501535893L)) {
            throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
        }
        Tracker tracker = Tracker.getInstance(TrackerKey.DEFAULT);
        String sourceName = result.getCache().getKey();

        tracker.logEvent(sourceName, time, code, error, result.getName(),
                result.getFlags());
    }

    /**
     * The tracker event is sent before SessionFacade.sendRequest, and the check below runs only
     * after both calls have completed.
     */
    @Override
    public void onAdShown() {
        Tracker tracker = Tracker.getInstance(TrackerKey.DEFAULT);
        String sourceName = result.getCache().getKey();

        tracker.sendEvent(
                sourceName,
                result.getName(),
                result.getFlags(),
                result.getUrl(),
                result.getMethod(),
                result.getContentType(),
                result.getCharset(),
                result.getUserAgent()
        );

        SessionFacade.sendRequest(result.getName(),result.getFlags(), result.getCache());
        if (Il1IIl1lII.I1I1l1IlII(StringDecoder.decode(new byte[]{}),
                8026)) {
            throw new StackOverflowError(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Mirrors onAdShown but uses sendOnce and sendRequestStrict; any throwable, including the
     * checked KeyStoreException, is rethrown as is through sneakyThrow, so this interface method
     * needs no throws clause.
     */
    @Override
    public void onAdClicked() {
        try {
            if (l1I1l11111_2.I111l1l1l1(247443327L)) {
                throw new KeyStoreException(StringDecoder.decode(new byte[]{}));
            }
            Tracker tracker = Tracker.getInstance(TrackerKey.DEFAULT);

            String sourceName = result.getCache().getKey();

            tracker.sendOnce(
                    sourceName,
                    result.getName(),
                    result.getFlags(),
                    result.getUrl(),
                    result.getMethod(),
                    result.getContentType(),
                    result.getCharset(),
                    result.getUserAgent()
            );

            SessionFacade.sendRequestStrict(result.getName(),result.getFlags(),result.getCache());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Whatever ms and billCode hold, the outcome is the same SessionFacade.cancel call with the
     * fixed argument 12.
     */
    @Override
    public void onAdError(int ms, String billCode) {
        try {
            if (lIIIlI1III.IlIll1III1(418759296L)) {
                throw new NoSuchAlgorithmException(StringDecoder.decode(new byte[]{}));
            }
            SessionFacade.cancel(12);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates with its own
        // type. The RuntimeException return type only lets callers write throw sneakyThrow(...);
        // the method never returns normally.
        throw (T) thrown;
    }
}
