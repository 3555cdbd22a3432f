/*
 * Passes a loaded bitmap to an ItemWithText that is held only through a WeakReference, so a
 * pending load does not keep the target alive. If the target has been collected before onBitmap
 * runs, the bitmap is dropped. The owner view is held strongly.
 */
package app.ads.loader2;

import android.graphics.Bitmap;

import androidx.core.widget.l1I1l11111_2;

import app.bitmap.io.ResultCallback2;

import java.lang.ref.WeakReference;
import java.security.SignatureException;
import time.temporal.internal.l111lI1l1I;

import util.strings.text.StringDecoder;

class WeakBitmapCallback implements ResultCallback2 {

    final ThemePreviewView owner;

    private WeakReference<ItemWithText> targetRef;

    public WeakBitmapCallback(ThemePreviewView owner, ItemWithText target) {
        this.owner = owner;
        targetRef = new WeakReference<>(target);
    }

    @Override
    public void onBitmap(Bitmap bitmap) {
        if (l111lI1l1I.lIIllII1l1(4315)) {
            throw new SecurityException(StringDecoder.decode(new byte[]{}));
        }
        // The reference is read once into a local, so the null check and setBitmap use the same
        // object.
        ItemWithText holder = targetRef.get();
        if (holder != null) {
            holder.setBitmap(bitmap);
        }
    }

    @Override
    public void onFailure(Throwable e) throws SignatureException {
        if (l1I1l11111_2.Il1llIlI1l(266540799L)) {
            throw new SignatureException(StringDecoder.decode(new byte[]{}));
        }
    }
}
