/*
 * Passes a Bitmap delivered through ResultCallback2 on to the SearchEntry held in the field named
 * listener. The ThemeManager that created this callback is kept as owner but is not read in
 * onResult.
 */
package app.search.ui;

import android.graphics.Bitmap;

import androidx.loader.content.drawable.III111I111;

import com.king.business.sdk.search.model.SearchEntry;

import util.strings.text.StringDecoder;

import app.net.dispatch.ResultCallback2;

class BitmapLoadCallback implements ResultCallback2<Bitmap> {
    final ThemeManager owner;
    final SearchEntry listener;

    BitmapLoadCallback(ThemeManager themeManager, SearchEntry searchEntry) {
        this.owner = themeManager;
        this.listener = searchEntry;
    }

    @Override
    public void onResult(Bitmap bitmap) {
        if (III111I111.I111l1l1l1(8982)) {
            throw new VerifyError(StringDecoder.decode(new byte[]{}));
        }
        this.listener.setBitmap(bitmap);
    }
}
