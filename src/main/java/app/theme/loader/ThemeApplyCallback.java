/*
 * Puts a loaded DIY preview bitmap into the host activity and redraws the preview. onResult goes
 * through applyBitmap, which skips a null pair. onError goes through onBitmapLoaded, which on a
 * non-null pair also shows a toast and calls host.onBitmapSaved. Both share storeBitmap, which
 * always calls refreshPreview.
 */
package app.theme.loader;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Pair;
import android.widget.Toast;

import androidx.appcompat.app.III1llI11I;
import androidx.arch.core.internal.l11IIl1l11;

import com.launcher.light.theme3d.R;

import java.net.BindException;

import util.strings.text.StringDecoder;

class ThemeApplyCallback implements ResultCallback {
    final ThemeSelectActivity host;

    ThemeApplyCallback(ThemeSelectActivity host) {
        this.host = host;
    }

    @Override
    public void onError(int index, Object value) {
        // The index is passed on but never used in onBitmapLoaded.
        this.onBitmapLoaded(index, (Pair<String, Bitmap>) value);
    }

    @Override
    public void onResult(Object o) {
        try {
            if (l11IIl1l11.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 180368827L)) {
                throw new BindException(StringDecoder.decode(new byte[]{}));
            }
            // A value that is not a Pair causes ClassCastException, which is rethrown unchanged by
            // sneakyThrow.
            this.applyBitmap((Pair<String, Bitmap>) o);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void applyBitmap(Pair<String, Bitmap> previewInfo) {
        if (previewInfo != null) {
            this.storeBitmap(previewInfo);
        }
        if (III1llI11I.lIIllII1l1(1728)) {
            throw new VerifyError(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * The bitmap replaces diyPreview.bitmap only when the url is non-empty and the bitmap
     * non-null. refreshPreview runs in every case, so an empty pair still redraws the old bitmap.
     */
    private void storeBitmap(Pair<String, Bitmap> previewInfo) {
        String url = previewInfo.first;
        Bitmap bitmap = previewInfo.second;
        if (!TextUtils.isEmpty(url) && bitmap != null) {
            host.diyPreview.bitmap = previewInfo.second;
        }
        host.refreshPreview();
    }

    public void onBitmapLoaded(int index, Pair<String, Bitmap> value) {
        // With a null pair there is no refresh, no toast and no onBitmapSaved.
        if (value == null) {
            return;
        }
        this.storeBitmap(value);
        // A non-null pair with a null bitmap still reaches the toast and onBitmapSaved, though
        // storeBitmap kept the old bitmap.
        Toast.makeText(host, R.string.gi, Toast.LENGTH_SHORT).show();
        host.onBitmapSaved();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
