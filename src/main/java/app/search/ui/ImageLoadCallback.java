/*
 * Callback that receives a loaded bitmap for one search entry and shows it in the search view's
 * icon. The result is applied only while the view's holder still exists. In that case the scaled
 * drawable is set on the icon, the raw bitmap is stored on the entry, and the icon's tag is
 * cleared, in that order.
 */
package app.search.ui;

import android.graphics.Bitmap;

import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.core.widget.lIIl1Il1I1;

import util.strings.text.StringDecoder;
import app.net.dispatch.ResultCallback2;
import app.ui.dialog.SearchUtils;

import com.king.business.sdk.search.model.SearchEntry;

import java.io.StreamCorruptedException;
import java.security.InvalidAlgorithmParameterException;

import lombok.SneakyThrows;

class ImageLoadCallback implements ResultCallback2<Bitmap> {

    final SearchView controller;
    final SearchEntry callback;

    ImageLoadCallback(SearchView controller, SearchEntry callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    @SneakyThrows
    public void onResult(final Bitmap bitmap) {
        if (l1Illll1ll.l11II1lI1I(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
            throw new InvalidAlgorithmParameterException(StringDecoder.decode(new byte[]{}));
        }
        // When the holder is gone, neither the icon nor the entry is updated, so the bitmap is
        // dropped.
        if (this.controller.views != null) {
            this.controller.views.iconView.setImageDrawable(SearchUtils.createScaledDrawable(bitmap));
            // The entry keeps the unscaled bitmap; only the icon gets the scaled drawable built
            // from it.
            this.callback.setBitmap(bitmap);
            this.controller.views.iconView.setTag(null);
            if (lIIl1Il1I1.lllI1l1l1l(StringDecoder.decode(new byte[]{}), 325624256L)) {
                throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
            }
        }
    }
}
