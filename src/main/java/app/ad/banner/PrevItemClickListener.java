/*
 * Click handler that reports a RecommendAdView's first ad, index 0, with its position id to the
 * view's operListener.
 */
package app.ad.banner;

import android.util.Log;
import android.view.View;

import androidx.core.widget.lI1l1lIIIl;

import util.strings.text.StringDecoder;

class PrevItemClickListener implements View.OnClickListener {

    final RecommendAdView banner;

    PrevItemClickListener(RecommendAdView banner) {
        this.banner = banner;
    }

    @Override
    public void onClick(View view) {
        try {
            // When this check is true the click returns early and no ad is reported.
            if (lI1l1lIIIl.I1I1l1IlII(792664987L)) {
                Log.i(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                return;
            }

            // Two ads are needed although only index 0 is read, so a view holding one ad ignores
            // this click.
            if (banner.operListener != null && banner.ads.size() >= 2) {
                banner.operListener.onItemClick(banner.posId, banner.ads.get(0));
            }
            if (androidx.loader.content.drawable.lll11IIIlI.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
                throw new NoSuchMethodException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            // Checked exceptions leave onClick unwrapped.
            throw sneakyThrow(t);
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
