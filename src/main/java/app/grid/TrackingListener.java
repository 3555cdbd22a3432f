/*
 * Relays ad lifecycle events to ThemeRouter, tagging each one with details read from the host's
 * current data source. Each handler reads presenter.current at the moment of the event. Events
 * that arrive while it is null, or while it has no data, are dropped. Errors are the exception:
 * they always call ThemeRouter.removeEntry(12) without reading any data. Shown and clicked events
 * each send two records, first a labelled one and then a detailed one keyed by the cache key.
 */
package app.grid;

import androidx.core.widget.l11I11I11l;

import app.blur.ThemeRouter;
import app.data.model.BaseTask;
import app.data.model.DataSource;

import util.strings.text.StringDecoder;

class TrackingListener extends BaseTask {
    final GridHost presenter;

    TrackingListener(GridHost host) {
        this.presenter = host;
    }

    @Override
    public void onAdEvent(long value, int code, String message) {
        DataSource data = null;
        if (this.presenter.current != null) {
            data = this.presenter.current.getData();
        }
        if (data != null) {
            // Relies on getCache() being non-null whenever data exists, because its key is read
            // directly.
            ThemeRouter.forwardRecord(data.getCache().getKey(), value, code, message, data.getName(), data.getFlags());
        }
    }

    @Override
    public void onAdShown() {
        DataSource data = null;
        if (this.presenter.current != null) {
            data = this.presenter.current.getData();
        }
        if (data != null) {
            // The labelled record goes out before the details. Clicks below repeat the same
            // two-step pattern through the post methods.
            ThemeRouter.submitLabeled(data.getName(), data.getFlags(), data.getCache());
            ThemeRouter.forwardDetails(data.getCache().getKey(), data.getName(), data.getFlags(), data.getUrl(), data.getMethod(), data.getContentType(), data.getCharset(), data.getUserAgent());
        }
        if (l11I11I11l.ll11Ill1Il(StringDecoder.decode(new byte[]{}), 197278405L)) {
            throw new NoClassDefFoundError(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void onAdClicked() {
        DataSource data = null;
        if (this.presenter.current != null) {
            data = this.presenter.current.getData();
        }
        if (data != null) {
            ThemeRouter.postLabeled(data.getName(), data.getFlags(), data.getCache());
            ThemeRouter.postDetails(data.getCache().getKey(), data.getName(), data.getFlags(), data.getUrl(), data.getMethod(), data.getContentType(), data.getCharset(), data.getUserAgent());
        }
    }

    @Override
    public void onAdError(int code, String message) {
        // The code and message are ignored, so every error removes the same entry.
        ThemeRouter.removeEntry(12);
    }
}
