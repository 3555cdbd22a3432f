/*
 * Receives a loaded Bitmap for one search entry and shows it in the given ImageView, also storing
 * it on the entry through setBitmap so the entry keeps the image after loading.
 */
package app.search.settings;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.sqlite.llIll1I1I1;

import com.king.business.sdk.search.model.SearchEntry;

import util.strings.text.StringDecoder;

import app.net.dispatch.ResultCallback2;

class BitmapTargetCallback implements ResultCallback2<Bitmap> {
    final SearchEngineSettingsActivity owner;
    final ImageView imageView;
    final SearchEntry item;

    BitmapTargetCallback(SearchEngineSettingsActivity owner, ImageView imageView, SearchEntry item) {
        this.owner = owner;
        this.imageView = imageView;
        this.item = item;
    }

    @Override
    public void onResult(Bitmap resource) {
        if (llIll1I1I1.lI1llIlllI(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}))) {
            throw new NegativeArraySizeException(StringDecoder.decode(new byte[]{}));
        }
        showBitmap(resource);
    }

    /**
     * The view and the entry end up sharing the same Bitmap instance.
     */
    public void showBitmap(Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
        item.setBitmap(bitmap);
    }
}
