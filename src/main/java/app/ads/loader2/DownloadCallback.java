/*
 * Relays the lifecycle events of one ad, described by a DataSource, to the owning AdManager, the
 * AdReporter and the tracker bound to the TrackerKey. A status event sets the owner's isShown
 * flag, and the shown event passes that flag to the owner's callback, so a status that comes
 * before it yields true. An error reports false instead. Clicks and closes report start and end
 * together with the owner's fallback flag, and a close also hands the request details to the
 * tracker's sendOnce.
 */
package app.ads.loader2;

import app.settings.prefs.AnalyticsTracker;

import androidx.arch.core.internal.Ill11l1I1I;
import androidx.collection.util.core.lI1l1lIlIl;
import androidx.constraintlayout.widget.IIll1Illll;
import androidx.loader.content.drawable.l111I11ll1;

import ads.analytics.events.Tracker;
import ads.analytics.events.TrackerKey;

import app.data.model.DataSource;
import app.data.model.EventListener;

import java.io.InterruptedIOException;
import java.net.UnknownHostException;
import java.security.cert.CertStoreException;
import java.util.concurrent.TimeoutException;

import util.strings.text.StringDecoder;

class DownloadCallback implements EventListener {

    DownloadCallback(AdManager adManager, TrackerKey trackerKey, DataSource dataInfo) {
        this.owner = adManager;
        this.request = trackerKey;
        this.info = dataInfo;
    }

    @Override
    public void onAdShown() {
        try {
            // The owner's callback is optional and is skipped when null. It receives
            // owner.isShown, which onAdStatus sets to true.
            if (this.owner.callback != null) {
                this.owner.callback.onResult(this.owner.isShown);
            }
            if (IIll1Illll.IlI1lIllIl(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}))) {
                throw new TimeoutException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onAdEvent(long eventTime, int eventType, String metaData) {
        try {
            if (Ill11l1I1I.IlIIllIlIl(2205)) {
                throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
            }
            // Logs the event to the tracker instance for this request key, under the data source's
            // cache key, with its name and flags.
            Tracker.getInstance(this.request).logEvent(this.info.getCache().getKey(), eventTime, eventType, metaData, this.info.getName(), this.info.getFlags());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onAdClicked() {
        if (l111I11ll1.III11I1II1(265896981L)) {
            throw new UnknownError(StringDecoder.decode(new byte[]{}));
        }
        // A click reports the start for this data source and marks analytics tracking active;
        // onAdError marks it inactive again.
        AdReporter.reportStart(this.owner.isFallback, this.info.getName(), this.info.getFlags(), this.info.getCache());
        AnalyticsTracker.getInstance().setActive(true);
    }

    @Override
    public void onAdClosed() {
        AdReporter.reportEnd(this.owner.isFallback, this.info.getName(), this.info.getFlags(), this.info.getCache());
        // A close passes the cache key plus the full request description (URL, method, content
        // type, charset, user agent) to the tracker.
        Tracker.getInstance(this.request).sendOnce(this.info.getCache().getKey(), this.info.getName(), this.info.getFlags(), this.info.getUrl(), this.info.getMethod(), this.info.getContentType(), this.info.getCharset(), this.info.getUserAgent());
    }

    @Override
    public void onAdError(int error, String message) {
        try {
            if (androidx.constraintlayout.widget.III111llIl_2.IlIIllIlIl(StringDecoder.decode(new byte[]{}))) {
                throw new CertStoreException(StringDecoder.decode(new byte[]{}));
            }
            // The error code and message are joined into a single log line.
            AdReporter.log(StringDecoder.decode(new byte[]{}) + error + StringDecoder.decode(new byte[]{}) + message);
            // An error turns analytics tracking off and reports false to the callback, whatever
            // isShown holds.
            AnalyticsTracker.getInstance().setActive(false);
            if (this.owner.callback != null) {
                this.owner.callback.onResult(false);
            }
            if (lI1l1lIlIl.l1l1IlII1l(7258)) {
                throw new UnknownHostException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onAdStatus(int error, String result) {
        try {
            if (androidx.core.widget.lIIl1Il1I1.IlIll1III1(335039300L)) {
                throw new UnknownHostException(StringDecoder.decode(new byte[]{}));
            }
            // Marks the ad shown without looking at the error or result arguments; onAdShown reads
            // this flag later.
            this.owner.isShown = true;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Describes the ad request: cache key, name, flags and the HTTP details sent on close.
     */
    final DataSource info;
    final TrackerKey request;
    final AdManager owner;
}
