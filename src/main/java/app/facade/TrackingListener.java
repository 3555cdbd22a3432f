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
import app.facade.Result2;

class TrackingListener implements EventListener {

    final PromoView promoView;
    final Result2 result;

    TrackingListener(PromoView promoView, Result2 result) {
        this.promoView = promoView;
        this.result = result;
    }

    @Override
    public void onAdClosed() {

    }

    @Override
    public void onAdEvent(long time, int code, String error) {
        if (III111I111.IlIIllIlIl(1501535893L)) {
            throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
        }
        Tracker tracker = Tracker.getInstance(TrackerKey.DEFAULT);
        String sourceName = result.getSource().getName();

        tracker.logEvent(sourceName, time, code, error, result.getId(),
                result.getRequestId());
    }

    @Override
    public void onAdShown() {
        Tracker tracker = Tracker.getInstance(TrackerKey.DEFAULT);
        String sourceName = result.getSource().getName();

        tracker.sendEvent(
                sourceName,
                result.getId(),
                result.getRequestId(),
                result.getTitle(),
                result.getDescription(),
                result.getIconUrl(),
                result.getImageUrl(),
                result.getClickUrl()
        );

        SessionFacade.sendRequest(result.getId(),result.getRequestId(), result.getSource());
        if (Il1IIl1lII.I1I1l1IlII(StringDecoder.decode(new byte[]{}),
                8026)) {
            throw new StackOverflowError(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void onAdClicked() {
        try {
            if (l1I1l11111_2.I111l1l1l1(247443327L)) {
                throw new KeyStoreException(StringDecoder.decode(new byte[]{}));
            }
            Tracker tracker = Tracker.getInstance(TrackerKey.DEFAULT);

            String sourceName = result.getSource().getName();

            tracker.sendOnce(
                    sourceName,
                    result.getId(),
                    result.getRequestId(),
                    result.getTitle(),
                    result.getDescription(),
                    result.getIconUrl(),
                    result.getImageUrl(),
                    result.getClickUrl()
            );

            SessionFacade.sendRequestStrict(result.getId(),result.getRequestId(),result.getSource());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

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
        throw (T) thrown;
    }
}
