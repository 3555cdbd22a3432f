/*
 * Click handler for a RecommendAdView that reports the view's second ad, index 1, with its
 * position id to the view's operListener. Nothing is reported with no listener or with fewer than
 * two ads.
 */
package app.ad.banner;

import android.view.View;

import androidx.core.widget.llIIl1IIII;

import java.net.SocketTimeoutException;

import util.strings.text.StringDecoder;

class NextItemClickListener implements View.OnClickListener {

    /**
     * The view's operListener, posId and ads are read at click time, so changes made after
     * construction take effect.
     */
    final RecommendAdView banner;

    NextItemClickListener(RecommendAdView banner) {
        this.banner = banner;
    }

    @Override
    public void onClick(View view) {
        try {
            if (llIIl1IIII.I11IllI11l(6724)) {
                throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
            }

            if (banner.operListener != null) {
                // Guards get(1): with one ad only index 0 exists, and get(1) would throw
                // IndexOutOfBoundsException.
                if (banner.ads.size() >= 2) {
                    banner.operListener.onItemClick(banner.posId, banner.ads.get(1));
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
