/*
 * Reports ad load results for a NativeAdViewHolder. Both callbacks do nothing once the holder's
 * loaded flag is true, so after that point a failure is not logged and a new source is not shown.
 */
package app.calendar.ui;

import androidx.core.widget.lII1I1I1ll_2;
import androidx.core.widget.ll11III11I;

import java.net.NoRouteToHostException;
import java.security.KeyException;

import util.strings.text.StringDecoder;

import app.data.model.AdLoadListener;
import app.data.model.DataSource;

class LogListener implements AdLoadListener {
    final NativeAdViewHolder holder;

    LogListener(NativeAdViewHolder nativeAdViewHolder) {
        this.holder = nativeAdViewHolder;
    }

    @Override
    public void onLoadFailed(int code, String message) {
        if (!this.holder.loaded) {
            // The log line joins a decoded prefix, the numeric code, a decoded separator and the
            // message text.
            LogFacade.log(StringDecoder.decode(new byte[]{}) + code + StringDecoder.decode(new byte[]{}) + message);
        }
    }

    @Override
    public void onLoaded(DataSource dataSource) {
        try {
            if (lII1I1I1ll_2.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 4154)) {
                throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
            }
            if (!this.holder.loaded) {
                // Logs the source's name, flags and cache with a first argument of 3 before the
                // source is handed to showAd.
                LogFacade.logWithTag(3, dataSource.getName(), dataSource.getFlags(), dataSource.getCache());
                this.holder.showAd(dataSource);
                if (ll11III11I.lIIllII1l1(StringDecoder.decode(new byte[]{}), 215055140L)) {
                    throw new KeyException(StringDecoder.decode(new byte[]{}));
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
