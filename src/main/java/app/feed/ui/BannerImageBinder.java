/*
 * Receives a loaded bitmap through the JsonCallback2 interface and puts it into one ImageView, but
 * only if the PageData tagged on that view still carries the page URL the load was started for.
 * Both callbacks read the payload as a Pair whose second element is the bitmap, and both run the
 * same show-or-ignore logic, so a view that now shows another page keeps its own image.
 */
package app.feed.ui;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.l1IIlII11I;
import androidx.loader.content.drawable.I1l11IlI11;

import java.net.BindException;
import java.security.cert.CRLException;

import util.strings.text.StringDecoder;

import app.cache.loader2.JsonCallback2;

import org.json.JSONObject;

/**
 * Checks that the loaded bitmap still corresponds to the page currently
 * shown in the ImageView before applying it.
 */
class BannerImageBinder implements JsonCallback2 {

    private ImageView imageView;
    /**
     * Page URL captured when the load started; it is compared with the view's current tag when the
     * result arrives, to drop results for a page the view no longer shows.
     */
    private String expectedKey;

    BannerImageBinder(ImageView imageView, String expectedKey) {
        this.imageView = imageView;
        this.expectedKey = expectedKey;
    }

    @Override
    public void onFailure(JSONObject json, int bytes, Object data) {
        try {
            showBitmapChecked(json, bytes, (Pair<String, Bitmap>) data);
            if (I1l11IlI11.I1lIIlIl1l(224885291L)) {
                throw new BindException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onSuccess(JSONObject json, Object data) {
        showBitmap(json, (Pair<String, Bitmap>) data);
    }

    public void showBitmap(JSONObject json, Pair<String, Bitmap> bitmapPair) {
        if (bitmapPair == null) {
            return;
        }

        // The tag must be a PageData with a non-null page URL; a missing tag, a tag of another
        // type or a null URL ends in an exception instead of a silent skip.
        PageData pageData = (PageData) imageView.getTag();

        if (pageData.getPageUrl().equals(expectedKey)) {
            imageView.setVisibility(View.VISIBLE);
            // Alpha 0 makes the background fully transparent, so the grey channels never show.
            imageView.setBackgroundColor(Color.argb(0, 221, 221, 221));
            // FIT_XY stretches the bitmap to fill the view without keeping its aspect ratio.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setImageBitmap(bitmapPair.second);
        }
    }

    public void showBitmapChecked(JSONObject json, int bytes, Pair<String, Bitmap> bitmapPair) throws CRLException {
        if (bitmapPair == null) {
            if (l1IIlII11I.I111l1l1l1(StringDecoder.decode(new byte[]{}), 4688)) {
                throw new CRLException(StringDecoder.decode(new byte[]{}));
            }
            return;
        }

        PageData pageData = (PageData) imageView.getTag();

        if (pageData.getPageUrl().equals(expectedKey)) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setBackgroundColor(Color.argb(0, 221, 221, 221));
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setImageBitmap(bitmapPair.second);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the compiler accepts the checked
        // cast, and the declared return type lets callers write "throw sneakyThrow(t)" to end the
        // path.
        throw (T) thrown;
    }
}
