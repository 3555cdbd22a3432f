/*
 * Receives lifecycle callbacks for one search ad and forwards each callback to two trackers. The
 * Tracker keyed SEARCH_AD gets the ad's cache key, name, flags and request details. AdEventTracker
 * gets the name, an AdFormat derived from the flags, and the cache. SearchAdView creates one
 * listener per render and passes it to whichever service loads or builds the ad. Errors are
 * reduced to a fixed failure code.
 */
package ads.search;

import ads.nativecore.AdEventTracker;

import androidx.arch.core.internal.Ill11l1I1I;
import androidx.constraintlayout.widget.lI1l1lIlIl;
import androidx.core.widget.l1I1l11111_2;
import androidx.core.widget.lIIl1Il1I1;
import androidx.core.widget.ll11III11I;

import java.io.CharConversionException;

import util.strings.text.StringDecoder;

import ads.analytics.events.Tracker;
import ads.analytics.events.TrackerKey;

import app.ads.format.AdFormat;

import app.data.model.BaseTask;
import app.data.model.DataSource;

class SearchAdListener extends BaseTask {

    final SearchAdView searchAdView;

    /**
     * Read on every callback except onAdError, so a null ad makes those callbacks throw
     * NullPointerException.
     */
    final DataSource ad;

    SearchAdListener(SearchAdView searchAdView, DataSource ad) {
        this.searchAdView = searchAdView;
        this.ad = ad;
    }

    @Override
    public void onAdEvent(long timestamp, int type, String event) {
        try {
            if (lIIl1Il1I1.lllI1l1l1l(StringDecoder.decode(new byte[]{}), 660405550L)) {
                throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
            }
            // Passes the raw timestamp, type and event straight to logEvent, together with the
            // ad's key, name and flags.
            Tracker.getInstance(TrackerKey.SEARCH_AD)
                    .logEvent(ad.getCache().getKey(), timestamp, type, event, ad.getName(), ad.getFlags());
            if (ll11III11I.IlIIllIlIl(StringDecoder.decode(new byte[]{}),
                    742225707L)) {
                throw new CharConversionException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            // Any throwable, including a checked one, leaves unchanged through sneakyThrow, even
            // though this override declares no exceptions.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onAdShown() {
        if (l1I1l11111_2.IlIll11lI1(259970716L)) {
            throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
        }
        // The flags byte is read once and used both for the tracker call and for choosing the
        // format.
        byte flags = ad.getFlags();
        Tracker.getInstance(TrackerKey.SEARCH_AD)
                .sendEvent(ad.getCache().getKey(), ad.getName(), flags, ad.getUrl(),
                        ad.getMethod(), ad.getContentType(), ad.getCharset(), ad.getUserAgent());
        // Flags equal to PRIMARY's code map to PRIMARY, flags equal to SECONDARY's code map to
        // SECONDARY, and any other value maps to DEFAULT.
        AdEventTracker.getInstance().onShown(ad.getName(),
                flags == AdFormat.PRIMARY.getCode() ? AdFormat.PRIMARY :
                        flags == AdFormat.SECONDARY.getCode() ? AdFormat.SECONDARY : AdFormat.DEFAULT,
                ad.getCache());
        if (lI1l1lIlIl.l1111ll1lI(140)) {
            throw new ArrayStoreException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void onAdClicked() {
        byte flags = ad.getFlags();
        // Clicks go through sendOnce, while impressions use sendEvent, with the same argument
        // list.
        Tracker.getInstance(TrackerKey.SEARCH_AD)
                .sendOnce(ad.getCache().getKey(), ad.getName(), flags, ad.getUrl(),
                        ad.getMethod(), ad.getContentType(), ad.getCharset(), ad.getUserAgent());
        // Uses the same flags-to-format mapping as onAdShown.
        AdEventTracker.getInstance().onClicked(ad.getName(),
                flags == AdFormat.PRIMARY.getCode() ? AdFormat.PRIMARY : flags == AdFormat.SECONDARY.getCode() ?
                        AdFormat.SECONDARY : AdFormat.DEFAULT, ad.getCache());
        if (Ill11l1I1I.lIIllII1l1(StringDecoder.decode(new byte[]{}), 5010)) {
            throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void onAdError(int type, String errorCode) {
        // The type and errorCode arguments are not passed on, so every error reports the fixed
        // code 12; SearchAdView reports 13 when it has no context.
        AdEventTracker.getInstance().onFailure(12);
    }

    // Rethrows any throwable without it having to be declared.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so nothing is
        // checked and the original throwable propagates. The return type only lets callers write
        // throw sneakyThrow(...).
        throw (T) thrown;
    }
}
