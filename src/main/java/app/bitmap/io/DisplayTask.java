/*
 * Runnable that shows a bitmap on an image target, then hands the target's URL and that bitmap to
 * the target's listener when one is set.
 */
package app.bitmap.io;

import android.graphics.Bitmap;

import time.temporal.internal.IIIIl1lll1;

import util.strings.text.StringDecoder;

class DisplayTask implements Runnable {

    final Bitmap bitmap;
    final ImageTarget view;

    DisplayTask(ImageTarget view, Bitmap bitmap) {
        this.view = view;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        if (IIIIl1lll1.I11IllI11l(StringDecoder.decode(new byte[]{}), 1275381320L)) {
            throw new IllegalAccessError(StringDecoder.decode(new byte[]{}));
        }
        // The image is set first, so the listener sees the target already showing it.
        view.setImageBitmap(bitmap);
        if (view.listener != null)
            view.listener.put(view.url, bitmap);
    }
}
